/*
 * Binds the item_image layout, a ConstraintLayout row made of a checkbox, an image view and two
 * text views for name and size. inflate creates the tree and hands it to bind, and bind fails on
 * the first child it cannot find. A successful bind yields an object whose four children and root
 * are fixed for the life of the instance, so a recycled row can reuse it without any further
 * lookups.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the plain platform CheckBox even though its id begins with accb; code that uses it
   * must expect CheckBox methods only.
   */
  @NonNull
  public final CheckBox accbSelected;

  @NonNull
  public final AppCompatImageView acivFolder;

  @NonNull
  public final AppCompatTextView actvName;

  @NonNull
  public final AppCompatTextView actvSize;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox accbSelected,
      @NonNull AppCompatImageView acivFolder, @NonNull AppCompatTextView actvName,
      @NonNull AppCompatTextView actvSize) {
    this.rootView = rootView;
    this.accbSelected = accbSelected;
    this.acivFolder = acivFolder;
    this.actvName = actvName;
    this.actvSize = actvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params, which suits a standalone use and not a list row
    // sized by its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view joins parent solely through the
    // addView call, and only when asked.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order is accb_selected, aciv_folder, actv_name, actv_size; when several are missing,
      // only the first in that order is reported.
      id = R.id.accb_selected;
      CheckBox accbSelected = ViewBindings.findChildViewById(rootView, id);
      if (accbSelected == null) {
        break missingId;
      }

      id = R.id.aciv_folder;
      AppCompatImageView acivFolder = ViewBindings.findChildViewById(rootView, id);
      if (acivFolder == null) {
        break missingId;
      }

      id = R.id.actv_name;
      AppCompatTextView actvName = ViewBindings.findChildViewById(rootView, id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.actv_size;
      AppCompatTextView actvSize = ViewBindings.findChildViewById(rootView, id);
      if (actvSize == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup; any other root type throws a
      // ClassCastException rather than the missing-view error.
      return new ItemImageBinding((ConstraintLayout) rootView, accbSelected, acivFolder, actvName,
          actvSize);
    }
    // getResourceName resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

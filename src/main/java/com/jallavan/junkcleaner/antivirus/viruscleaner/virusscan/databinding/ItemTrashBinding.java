/*
 * Gives typed access to an item_trash row: inflate builds the view tree and passes it to bind.
 * Bind finds the preview image, the name and size texts and the selection checkbox by id, in that
 * order. When all four are found, it returns a binding that keeps them with the LinearLayoutCompat
 * root. Otherwise it throws a NullPointerException carrying the resource name of the first missing
 * id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Binds item_trash, rooted at a LinearLayoutCompat: preview, file name, size and the selection checkbox.
 */
public final class ItemTrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView acivTrashFile;

  @NonNull
  public final AppCompatTextView actvName;

  @NonNull
  public final AppCompatTextView actvSize;

  @NonNull
  public final CheckBox cbSelected;

  private ItemTrashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView acivTrashFile, @NonNull AppCompatTextView actvName,
      @NonNull AppCompatTextView actvSize, @NonNull CheckBox cbSelected) {
    this.rootView = rootView;
    this.acivTrashFile = acivTrashFile;
    this.actvName = actvName;
    this.actvSize = actvSize;
    this.cbSelected = cbSelected;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached and its root layout attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and must be non-null when attachToParent is
    // true. The row is added before bind, so a missing view still leaves it attached when the
    // exception is thrown.
    View root = inflater.inflate(R.layout.item_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrashBinding bind(@NonNull View rootView) {
    // id names the first view that was not found.
    int id;
    missingId: {
      // The layout's ids use underscores while the fields use camel case; for example,
      // aciv_trash_file is bound to acivTrashFile.
      id = R.id.aciv_trash_file;
      AppCompatImageView acivTrashFile = ViewBindings.findChildViewById(rootView, id);
      if (acivTrashFile == null) {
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

      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat, or ClassCastException is
      // thrown after all four lookups have succeeded.
      return new ItemTrashBinding((LinearLayoutCompat) rootView, acivTrashFile, actvName,
          actvSize, cbSelected);
    }
    // Reached only by a break, so id is the lookup that failed; its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

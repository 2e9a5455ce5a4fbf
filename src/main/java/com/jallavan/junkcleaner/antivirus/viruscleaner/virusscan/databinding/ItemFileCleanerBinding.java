/*
 * Binds the item_file_cleaner layout, a CardView that shows one file: an icon, text views for
 * name, path, size and modification date, and two buttons, delete and ignore. inflate builds the
 * view tree and then delegates to bind; bind checks all seven children one by one before calling
 * the private constructor. Because the constructor is private, every instance passes through bind,
 * and so through these checks. Callers fill the text views and attach click handling to the two
 * buttons through the public final fields.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemFileCleanerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton acbDelete;

  @NonNull
  public final AppCompatButton acbIgnore;

  @NonNull
  public final AppCompatImageView acivIcon;

  @NonNull
  public final AppCompatTextView actvDateModified;

  @NonNull
  public final AppCompatTextView actvName;

  @NonNull
  public final AppCompatTextView actvPath;

  @NonNull
  public final AppCompatTextView actvSize;

  /**
   * The constructor only stores references; it performs no checks of its own, and relies on bind
   * having already rejected null children.
   */
  private ItemFileCleanerBinding(@NonNull CardView rootView, @NonNull AppCompatButton acbDelete,
      @NonNull AppCompatButton acbIgnore, @NonNull AppCompatImageView acivIcon,
      @NonNull AppCompatTextView actvDateModified, @NonNull AppCompatTextView actvName,
      @NonNull AppCompatTextView actvPath, @NonNull AppCompatTextView actvSize) {
    this.rootView = rootView;
    this.acbDelete = acbDelete;
    this.acbIgnore = acbIgnore;
    this.acivIcon = acivIcon;
    this.actvDateModified = actvDateModified;
    this.actvName = actvName;
    this.actvPath = actvPath;
    this.actvSize = actvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so adapters pass false and let the
    // RecyclerView attach the row.
    View root = inflater.inflate(R.layout.item_file_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileCleanerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The seven lookups go in alphabetical order of field name, starting with acb_delete and
      // ending with actv_size; whichever is absent first is the one named in the error.
      id = R.id.acb_delete;
      AppCompatButton acbDelete = ViewBindings.findChildViewById(rootView, id);
      if (acbDelete == null) {
        break missingId;
      }

      id = R.id.acb_ignore;
      AppCompatButton acbIgnore = ViewBindings.findChildViewById(rootView, id);
      if (acbIgnore == null) {
        break missingId;
      }

      id = R.id.aciv_icon;
      AppCompatImageView acivIcon = ViewBindings.findChildViewById(rootView, id);
      if (acivIcon == null) {
        break missingId;
      }

      id = R.id.actv_date_modified;
      AppCompatTextView actvDateModified = ViewBindings.findChildViewById(rootView, id);
      if (actvDateModified == null) {
        break missingId;
      }

      id = R.id.actv_name;
      AppCompatTextView actvName = ViewBindings.findChildViewById(rootView, id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.actv_path;
      AppCompatTextView actvPath = ViewBindings.findChildViewById(rootView, id);
      if (actvPath == null) {
        break missingId;
      }

      id = R.id.actv_size;
      AppCompatTextView actvSize = ViewBindings.findChildViewById(rootView, id);
      if (actvSize == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the two buttons share a type, as
      // do the four text views, so swapping them would still compile but would bind the wrong
      // views.
      return new ItemFileCleanerBinding((CardView) rootView, acbDelete, acbIgnore, acivIcon,
          actvDateModified, actvName, actvPath, actvSize);
    }
    // Only one missing view is ever reported per call; after adding it to the layout, a later run
    // can surface the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_duplicate_images_group layout: a
 * LinearLayoutCompat root with a group name text, a selection checkbox and a nested RecyclerView.
 * An instance comes either from inflate, which builds the layout and passes the new root to bind,
 * or from bind called directly on a view that is already inflated. bind resolves every child
 * before the constructor runs, so no field is left null.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemDuplicateImagesGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvGroupName;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final RecyclerView rvDuplicateImages;

  private ItemDuplicateImagesGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvGroupName, @NonNull CheckBox cbSelected,
      @NonNull RecyclerView rvDuplicateImages) {
    this.rootView = rootView;
    this.actvGroupName = actvGroupName;
    this.cbSelected = cbSelected;
    this.rvDuplicateImages = rvDuplicateImages;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateImagesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateImagesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while the flag below decides whether to attach; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_duplicate_images_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateImagesGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.actv_group_name;
      AppCompatTextView actvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (actvGroupName == null) {
        break missingId;
      }

      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.rv_duplicate_images;
      RecyclerView rvDuplicateImages = ViewBindings.findChildViewById(rootView, id);
      if (rvDuplicateImages == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException.
      return new ItemDuplicateImagesGroupBinding((LinearLayoutCompat) rootView, actvGroupName,
          cbSelected, rvDuplicateImages);
    }
    // id still holds the lookup that failed: if cb_selected is absent, the message names
    // cb_selected, not the text view that was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

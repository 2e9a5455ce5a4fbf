/*
 * Wraps one inflated item_duplicate_image cell, rooted in a ConstraintLayout, exposing an
 * AppCompatImageView, a CardView and a CheckBox as typed final fields. Inflation produces the
 * tree, and bind looks up the three children by id in order, returning a complete holder or
 * throwing on the first id that is absent.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemDuplicateImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivDuplicateImage;

  /**
   * A CardView child found by id beneath the root; it is a separate view from the root
   * ConstraintLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbSelected;

  private ItemDuplicateImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivDuplicateImage, @NonNull CardView cardView,
      @NonNull CheckBox cbSelected) {
    this.rootView = rootView;
    this.acivDuplicateImage = acivDuplicateImage;
    this.cardView = cardView;
    this.cbSelected = cbSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment, when requested, is done by the
    // following addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_duplicate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check jumps past the return to the error path, with id left on the
    // failing lookup.
    missingId: {
      id = R.id.aciv_duplicate_image;
      AppCompatImageView acivDuplicateImage = ViewBindings.findChildViewById(rootView, id);
      if (acivDuplicateImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Uses the cb_selected id, the same id name the audio row binds, so each bind looks it up
      // only within its own inflated tree.
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // Built only after all three children were found; the root must be a ConstraintLayout or
      // this cast throws a ClassCastException.
      return new ItemDuplicateImageBinding((ConstraintLayout) rootView, acivDuplicateImage,
          cardView, cbSelected);
    }
    // Converts the failing numeric id into its package:type/entry name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

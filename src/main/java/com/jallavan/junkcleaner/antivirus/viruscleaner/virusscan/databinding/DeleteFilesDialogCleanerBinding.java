/*
 * Holds typed references to the views of the delete_files_dialog_cleaner layout: a
 * LinearLayoutCompat root with two TextViews and a Lottie animation view beneath it. Callers
 * either inflate the layout through inflate or pass an already inflated root to bind. Both paths
 * end in bind, which finds each child by ID and builds the instance through the private
 * constructor.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DeleteFilesDialogCleanerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemDeletingTV;

  @NonNull
  public final TextView itemDeletingTtileTV;

  @NonNull
  public final LottieAnimationView lavDelete;

  /**
   * Private, so instances come only from bind, after all three lookups succeeded; none of the
   * public fields is therefore null.
   */
  private DeleteFilesDialogCleanerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemDeletingTV, @NonNull TextView itemDeletingTtileTV,
      @NonNull LottieAnimationView lavDelete) {
    this.rootView = rootView;
    this.itemDeletingTV = itemDeletingTV;
    this.itemDeletingTtileTV = itemDeletingTtileTV;
    this.lavDelete = lavDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFilesDialogCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFilesDialogCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the addView
    // below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_files_dialog_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFilesDialogCleanerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemDeletingTV;
      TextView itemDeletingTV = ViewBindings.findChildViewById(rootView, id);
      if (itemDeletingTV == null) {
        break missingId;
      }

      id = R.id.itemDeletingTtileTV;
      TextView itemDeletingTtileTV = ViewBindings.findChildViewById(rootView, id);
      if (itemDeletingTtileTV == null) {
        break missingId;
      }

      id = R.id.lav_delete;
      LottieAnimationView lavDelete = ViewBindings.findChildViewById(rootView, id);
      if (lavDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DeleteFilesDialogCleanerBinding((LinearLayoutCompat) rootView, itemDeletingTV,
          itemDeletingTtileTV, lavDelete);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds delete_files_dialog, a LinearLayoutCompat root holding a TextView and a
 * LottieAnimationView from the Lottie library. inflate builds the tree. bind finds both children
 * by ID and throws NullPointerException naming the first one absent. The binding only stores
 * references; it does not start or configure the animation.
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

/**
 * Use the static factory methods to create new instances.
 */
public final class DeleteFilesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemDeletingTV;

  /**
   * Looked up with R.id.lav_delete, so the field name and the ID differ.
   */
  @NonNull
  public final LottieAnimationView lavDelete;

  private DeleteFilesDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemDeletingTV, @NonNull LottieAnimationView lavDelete) {
    this.rootView = rootView;
    this.itemDeletingTV = itemDeletingTV;
    this.lavDelete = lavDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFilesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFilesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false so the inflater returns the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.delete_files_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFilesDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.itemDeletingTV;
      TextView itemDeletingTV = ViewBindings.findChildViewById(rootView, id);
      if (itemDeletingTV == null) {
        break missingId;
      }

      // Checked only after the TextView was found, so when both are absent the TextView's ID is
      // the one reported.
      id = R.id.lav_delete;
      LottieAnimationView lavDelete = ViewBindings.findChildViewById(rootView, id);
      if (lavDelete == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new DeleteFilesDialogBinding((LinearLayoutCompat) rootView, itemDeletingTV, lavDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

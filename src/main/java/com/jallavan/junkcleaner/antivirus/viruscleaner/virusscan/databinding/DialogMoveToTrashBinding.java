/*
 * Binds the dialog_move_to_trash layout, a ConstraintLayout root with six required descendants:
 * two MaterialButtons, three LinearLayoutCompat containers and a ProgressBar. Callers inflate
 * through either overload, which passes the inflated root to bind; bind resolves each id in a
 * fixed order and constructs the object only after all six lookups return views. The first id not
 * found ends the search and is reported by resource name in a NullPointerException, so the fields
 * of a built instance are never null.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogMoveToTrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acbDelete;

  @NonNull
  public final MaterialButton acbMoveToTrash;

  @NonNull
  public final LinearLayoutCompat btnCL;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final ProgressBar loadingPB;

  /**
   * Reachable only from bind, which calls it after all six views are confirmed present.
   */
  private DialogMoveToTrashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acbDelete, @NonNull MaterialButton acbMoveToTrash,
      @NonNull LinearLayoutCompat btnCL, @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull ProgressBar loadingPB) {
    this.rootView = rootView;
    this.acbDelete = acbDelete;
    this.acbMoveToTrash = acbMoveToTrash;
    this.btnCL = btnCL;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.loadingPB = loadingPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveToTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveToTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the returned view is the layout root that
    // bind casts, not parent; attaching then happens on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_move_to_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveToTrashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for reporting: if both btnCL and loadingPB were absent, id stops at R.id.btnCL
    // and loadingPB is never searched.
    missingId: {
      id = R.id.acb_delete;
      MaterialButton acbDelete = ViewBindings.findChildViewById(rootView, id);
      if (acbDelete == null) {
        break missingId;
      }

      id = R.id.acb_move_to_trash;
      MaterialButton acbMoveToTrash = ViewBindings.findChildViewById(rootView, id);
      if (acbMoveToTrash == null) {
        break missingId;
      }

      id = R.id.btnCL;
      LinearLayoutCompat btnCL = ViewBindings.findChildViewById(rootView, id);
      if (btnCL == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat7;
      LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat8;
      LinearLayoutCompat linearLayoutCompat8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat8 == null) {
        break missingId;
      }

      id = R.id.loadingPB;
      ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogMoveToTrashBinding((ConstraintLayout) rootView, acbDelete, acbMoveToTrash,
          btnCL, linearLayoutCompat7, linearLayoutCompat8, loadingPB);
    }
    // getResourceName yields package:id/entry, so the exception text carries a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides the views of the dialog_warning_delete_cleaner layout as typed final fields: the
 * ConstraintLayout root, two MaterialButtons, three LinearLayoutCompat containers and a
 * ProgressBar. Inflation through either overload ends in bind, which searches the six ids in a
 * fixed order and constructs the binding only after every one has been found. When an id is
 * absent, bind stops at it and throws a NullPointerException carrying its resource name, so no
 * instance ever holds a null field.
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

public final class DialogWarningDeleteCleanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCL;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final ProgressBar loadingPB;

  /**
   * Only bind calls this, after checking each of the six views.
   */
  private DialogWarningDeleteCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnCL, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull ProgressBar loadingPB) {
    this.rootView = rootView;
    this.btnCL = btnCL;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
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
  public static DialogWarningDeleteCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningDeleteCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so that root is the layout's top view, which bind casts;
    // with attachToParent true the view is added next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_warning_delete_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningDeleteCleanerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is btnCL, btnNo, btnYes, the two containers, loadingPB; if btnYes and loadingPB
    // were both missing, the break happens at btnYes and only it is reported.
    missingId: {
      id = R.id.btnCL;
      LinearLayoutCompat btnCL = ViewBindings.findChildViewById(rootView, id);
      if (btnCL == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogWarningDeleteCleanerBinding((ConstraintLayout) rootView, btnCL, btnNo, btnYes,
          linearLayoutCompat7, linearLayoutCompat8, loadingPB);
    }
    // Formats the id as package:id/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

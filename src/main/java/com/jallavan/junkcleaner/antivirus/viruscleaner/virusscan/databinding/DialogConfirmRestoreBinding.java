/*
 * Wraps the dialog_confirm_restore layout, rooted in a ConstraintLayout, by exposing its seven
 * required child views as public final fields: two MaterialButtons, three LinearLayoutCompat
 * containers, an image view and a ProgressBar. Both inflate overloads funnel into bind. bind
 * resolves every child and hands them to the private constructor, so a returned instance has all
 * seven set. The object keeps no state beyond these references and the root.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogConfirmRestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acbCancel;

  @NonNull
  public final MaterialButton acbRestore;

  @NonNull
  public final LinearLayoutCompat btnCL;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final ProgressBar loadingPB;

  /**
   * Only bind calls this, and only after each lookup returned a view, so no public field is ever
   * null.
   */
  private DialogConfirmRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acbCancel, @NonNull MaterialButton acbRestore,
      @NonNull LinearLayoutCompat btnCL, @NonNull AppCompatImageView imgAlert,
      @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull ProgressBar loadingPB) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.acbRestore = acbRestore;
    this.btnCL = btnCL;
    this.imgAlert = imgAlert;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.loadingPB = loadingPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static DialogConfirmRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only lends layout params, and the explicit
    // addView below attaches the root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_confirm_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRestoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both acb_cancel and loadingPB are missing,
      // the block breaks at acb_cancel, and only that name reaches the exception.
      id = R.id.acb_cancel;
      MaterialButton acbCancel = ViewBindings.findChildViewById(rootView, id);
      if (acbCancel == null) {
        break missingId;
      }

      id = R.id.acb_restore;
      MaterialButton acbRestore = ViewBindings.findChildViewById(rootView, id);
      if (acbRestore == null) {
        break missingId;
      }

      id = R.id.btnCL;
      LinearLayoutCompat btnCL = ViewBindings.findChildViewById(rootView, id);
      if (btnCL == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout.
      return new DialogConfirmRestoreBinding((ConstraintLayout) rootView, acbCancel, acbRestore,
          btnCL, imgAlert, linearLayoutCompat7, linearLayoutCompat8, loadingPB);
    }
    // id still holds the failing ID here. getResourceName turns it into the full resource name,
    // for example one ending in id/imgAlert, so the message names the missing view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

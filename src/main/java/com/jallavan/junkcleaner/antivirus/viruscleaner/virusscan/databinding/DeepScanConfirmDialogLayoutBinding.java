/*
 * Binds deep_scan_confirm_dialog_layout, a ConstraintLayout root holding two MaterialButtons and
 * two container views: a ConstraintLayout and a LinearLayoutCompat. The containers are bound as
 * well as the buttons, so all four IDs must exist in the layout even if a caller only uses the
 * buttons. inflate passes the new root to bind, which looks up the children in field order. bind
 * then either constructs the binding or throws NullPointerException with the first missing
 * resource name.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Use the static factory methods to create new instances.
 */
public final class DeepScanConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acbCancel;

  @NonNull
  public final MaterialButton acbOkay;

  /**
   * A nested ConstraintLayout found by ID, distinct from rootView although both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  private DeepScanConfirmDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acbCancel, @NonNull MaterialButton acbOkay,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayoutCompat linearLayoutCompat9) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.acbOkay = acbOkay;
    this.constraintLayout3 = constraintLayout3;
    this.linearLayoutCompat9 = linearLayoutCompat9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepScanConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepScanConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false so the returned View is the dialog layout's root; the root is added to
    // parent below only on request.
    View root = inflater.inflate(R.layout.deep_scan_confirm_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepScanConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.acbCancel;
      MaterialButton acbCancel = ViewBindings.findChildViewById(rootView, id);
      if (acbCancel == null) {
        break missingId;
      }

      id = R.id.acbOkay;
      MaterialButton acbOkay = ViewBindings.findChildViewById(rootView, id);
      if (acbOkay == null) {
        break missingId;
      }

      // Both buttons have been found by this point; the containers are checked next and are just
      // as required.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat9;
      LinearLayoutCompat linearLayoutCompat9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DeepScanConfirmDialogLayoutBinding((ConstraintLayout) rootView, acbCancel, acbOkay,
          constraintLayout3, linearLayoutCompat9);
    }
    // If both buttons exist but constraintLayout3 does not, id is R.id.constraintLayout3 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

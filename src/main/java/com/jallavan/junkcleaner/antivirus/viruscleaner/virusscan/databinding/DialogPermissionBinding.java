/*
 * Holds typed references to the dialog_permission layout: its ConstraintLayout root, two
 * AppCompatButtons and a MaterialCardView. The inflate overloads feed the inflated root to bind,
 * which checks the three ids in order and builds the instance only when none is missing; otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbCancel;

  @NonNull
  public final AppCompatButton acbOkay;

  @NonNull
  public final MaterialCardView mcvParent;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbCancel, @NonNull AppCompatButton acbOkay,
      @NonNull MaterialCardView mcvParent) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.acbOkay = acbOkay;
    this.mcvParent = mcvParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, comes back for bind; a true
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with acb_cancel present but acb_okay absent, id is left at R.id.acb_okay and
    // mcv_parent is not looked up.
    missingId: {
      id = R.id.acb_cancel;
      AppCompatButton acbCancel = ViewBindings.findChildViewById(rootView, id);
      if (acbCancel == null) {
        break missingId;
      }

      id = R.id.acb_okay;
      AppCompatButton acbOkay = ViewBindings.findChildViewById(rootView, id);
      if (acbOkay == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPermissionBinding((ConstraintLayout) rootView, acbCancel, acbOkay,
          mcvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

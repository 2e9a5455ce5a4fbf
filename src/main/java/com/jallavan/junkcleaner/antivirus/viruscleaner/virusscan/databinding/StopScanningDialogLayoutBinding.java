/*
 * Binds the stop_scanning_dialog_layout tree, rooted at a ConstraintLayout, to two
 * MaterialButtons, a LinearLayoutCompat and a RelativeLayout. inflate creates the tree and calls
 * bind. bind looks up the four children in a fixed order and either returns a full binding or
 * throws, naming the first missing ID.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class StopScanningDialogLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acbCancel;

  @NonNull
  public final MaterialButton acbOkay;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat10;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The constructor is private, so a binding exists only once bind has found all four children.
   */
  private StopScanningDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acbCancel, @NonNull MaterialButton acbOkay,
      @NonNull LinearLayoutCompat linearLayoutCompat10, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.acbOkay = acbOkay;
    this.linearLayoutCompat10 = linearLayoutCompat10;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopScanningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopScanningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent shape the layout params; addView below attaches only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.stop_scanning_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopScanningDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its ID for the error below.
    int id;
    missingId: {
      // The order is acbCancel, acbOkay, linearLayoutCompat10, relativeLayout. With both buttons
      // missing, the error names acbCancel.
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

      id = R.id.linearLayoutCompat10;
      LinearLayoutCompat linearLayoutCompat10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat10 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass; a root of another type throws
      // ClassCastException here.
      return new StopScanningDialogLayoutBinding((ConstraintLayout) rootView, acbCancel, acbOkay,
          linearLayoutCompat10, relativeLayout);
    }
    // getResourceName converts the remaining int ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

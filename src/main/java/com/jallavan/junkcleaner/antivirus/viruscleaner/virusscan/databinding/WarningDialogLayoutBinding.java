/*
 * Wraps an inflated warning_dialog_layout_ layout and exposes its seven required children as
 * non-null final fields: two MaterialButtons, three LinearLayoutCompat containers, a ProgressBar
 * and a TextView. The inflate overloads inflate the layout and hand its root to bind, while bind
 * alone can wrap a view that already exists. In both paths bind checks the IDs in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class WarningDialogLayoutBinding implements ViewBinding {
  /**
   * Holds bind's argument cast to ConstraintLayout, so only a view of that type can be bound.
   */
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

  @NonNull
  public final TextView txtMsg;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private WarningDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnCL, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull ProgressBar loadingPB,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnCL = btnCL;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.loadingPB = loadingPB;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static WarningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static WarningDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of parent, and
    // that root is what bind wraps.
    View root = inflater.inflate(R.layout.warning_dialog_layout_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnCL, btnNo, btnYes, linearLayoutCompat7, linearLayoutCompat8, loadingPB and txtMsg
   * in that order. For example, if btnNo is absent the search stops there, and the message names
   * btnNo even if txtMsg is missing as well.
   */
  @NonNull
  public static WarningDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID reported in the exception.
    int id;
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

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new WarningDialogLayoutBinding((ConstraintLayout) rootView, btnCL, btnNo, btnYes,
          linearLayoutCompat7, linearLayoutCompat8, loadingPB, txtMsg);
    }
    // The message uses the resource name rather than the raw integer ID, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

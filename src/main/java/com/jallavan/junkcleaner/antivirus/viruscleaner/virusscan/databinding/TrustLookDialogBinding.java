/*
 * Wraps the trust_look_dialog layout, whose root is a CoordinatorLayout, in a binding holding that
 * root and eleven required children found by id. The inflate overloads inflate without attaching,
 * attach only when asked, and hand the root to bind. bind walks the ids in a fixed order, keeping
 * the current one in id; the first failed lookup breaks out of the labeled block and becomes the
 * resource name in a NullPointerException. A returned binding therefore has every field set, and
 * the fields stay fixed for its lifetime.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class TrustLookDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button agreeBtn;

  /**
   * A ConstraintLayout nested inside the CoordinatorLayout root; bind finds it by the id
   * bottom_sheet, so the id in the layout must stay in step with it.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView consentDetailsTV;

  @NonNull
  public final TextView consentPrivacyPolicyTV;

  @NonNull
  public final TextView consentTV;

  /**
   * Declared as MaterialButton while agreeBtn is a plain Button, so the view with id declineBtn
   * must be a MaterialButton or bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialButton declineBtn;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView trustLookLinkTV;

  @NonNull
  public final TextView trustLookPrivacyPolicyTV;

  @NonNull
  public final TextView trustLookTV;

  private TrustLookDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull Button agreeBtn,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView consentDetailsTV,
      @NonNull TextView consentPrivacyPolicyTV, @NonNull TextView consentTV,
      @NonNull MaterialButton declineBtn, @NonNull LinearLayoutCompat linearLayoutCompat4,
      @NonNull TextView textView8, @NonNull TextView trustLookLinkTV,
      @NonNull TextView trustLookPrivacyPolicyTV, @NonNull TextView trustLookTV) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bottomSheet = bottomSheet;
    this.consentDetailsTV = consentDetailsTV;
    this.consentPrivacyPolicyTV = consentPrivacyPolicyTV;
    this.consentTV = consentTV;
    this.declineBtn = declineBtn;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.textView8 = textView8;
    this.trustLookLinkTV = trustLookLinkTV;
    this.trustLookPrivacyPolicyTV = trustLookPrivacyPolicyTV;
    this.trustLookTV = trustLookTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustLookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached tree whose root the caller
    // places, for example by passing getRoot to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustLookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the CoordinatorLayout itself rather than
    // the parent; attachment, when wanted, is done by addView just below.
    View root = inflater.inflate(R.layout.trust_look_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustLookDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order from agreeBtn to trustLookTV, and each assigns id before
    // searching, so id always names the view currently being sought. If, say, consentTV and
    // textView8 were both absent, the break after consentTV leaves its id in place and only that
    // one is reported.
    missingId: {
      id = R.id.agreeBtn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.consentDetailsTV;
      TextView consentDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (consentDetailsTV == null) {
        break missingId;
      }

      id = R.id.consentPrivacyPolicyTV;
      TextView consentPrivacyPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (consentPrivacyPolicyTV == null) {
        break missingId;
      }

      id = R.id.consentTV;
      TextView consentTV = ViewBindings.findChildViewById(rootView, id);
      if (consentTV == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.trustLookLinkTV;
      TextView trustLookLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (trustLookLinkTV == null) {
        break missingId;
      }

      id = R.id.trustLookPrivacyPolicyTV;
      TextView trustLookPrivacyPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (trustLookPrivacyPolicyTV == null) {
        break missingId;
      }

      id = R.id.trustLookTV;
      TextView trustLookTV = ViewBindings.findChildViewById(rootView, id);
      if (trustLookTV == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; casting the root to CoordinatorLayout
      // matches getRoot's declared type.
      return new TrustLookDialogBinding((CoordinatorLayout) rootView, agreeBtn, bottomSheet,
          consentDetailsTV, consentPrivacyPolicyTV, consentTV, declineBtn, linearLayoutCompat4,
          textView8, trustLookLinkTV, trustLookPrivacyPolicyTV, trustLookTV);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

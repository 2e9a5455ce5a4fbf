/*
 * Binds the dialog_congratulations layout, whose root is a MaterialCardView, to six typed child
 * views: a close image, three AppCompatTextViews, a nested MaterialCardView and a plain TextView.
 * inflate creates the view hierarchy and passes its root to bind. bind searches for each child by
 * ID, stops at the first absent one with a NullPointerException, and otherwise returns a fully
 * populated instance. The fields are final and set once, so a binding always reflects the
 * hierarchy it was built from.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogCongratulationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView acivClose;

  @NonNull
  public final AppCompatTextView actvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView actvSubscription;

  @NonNull
  public final AppCompatTextView actvTermsAndConditions;

  @NonNull
  public final MaterialCardView btnUpgrade;

  @NonNull
  public final TextView textCancelSubscription;

  /**
   * Private; bind is the only caller, and it passes each argument only after checking it for null.
   */
  private DialogCongratulationsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView acivClose, @NonNull AppCompatTextView actvPrivacyPolicy,
      @NonNull AppCompatTextView actvSubscription,
      @NonNull AppCompatTextView actvTermsAndConditions, @NonNull MaterialCardView btnUpgrade,
      @NonNull TextView textCancelSubscription) {
    this.rootView = rootView;
    this.acivClose = acivClose;
    this.actvPrivacyPolicy = actvPrivacyPolicy;
    this.actvSubscription = actvSubscription;
    this.actvTermsAndConditions = actvTermsAndConditions;
    this.btnUpgrade = btnUpgrade;
    this.textCancelSubscription = textCancelSubscription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: parent, if any, only provides layout params here. Attaching
    // happens separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are checked in this fixed order. With aciv_close present but actv_subscription
      // and btnUpgrade both absent, the block breaks at actv_subscription, and btnUpgrade is never
      // looked up.
      id = R.id.aciv_close;
      AppCompatImageView acivClose = ViewBindings.findChildViewById(rootView, id);
      if (acivClose == null) {
        break missingId;
      }

      id = R.id.actv_privacy_policy;
      AppCompatTextView actvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (actvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.actv_subscription;
      AppCompatTextView actvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (actvSubscription == null) {
        break missingId;
      }

      id = R.id.actv_terms_and_conditions;
      AppCompatTextView actvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (actvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      // This MaterialCardView is a child inside the root MaterialCardView; the lookup searches
      // within rootView, so the root itself is not the match.
      MaterialCardView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.textCancelSubscription;
      TextView textCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textCancelSubscription == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView.
      return new DialogCongratulationsBinding((MaterialCardView) rootView, acivClose,
          actvPrivacyPolicy, actvSubscription, actvTermsAndConditions, btnUpgrade,
          textCancelSubscription);
    }
    // Only a break leads here, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a binding for the subscription_enable_layout resource, whose root is a CardView, holding
 * that root and nine required child views found by id. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and pass the root to bind. bind
 * checks the children in a fixed order and stops at the first one absent; it then throws a
 * NullPointerException carrying that id's resource name. So a returned binding never has a null
 * field, and callers use the public final fields and getRoot directly.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class SubscriptionEnableLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * Declared as a TextView despite its name, so the view with id cancel_subs_CV must be a TextView
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView cancelSubsCV;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final LinearLayout termsConditionLl;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final CardView upgradeCV;

  private SubscriptionEnableLayoutBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull TextView cancelSubsCV, @NonNull LinearLayout linearLayout2,
      @NonNull LottieAnimationView lottie, @NonNull TextView subscriptionTV,
      @NonNull LinearLayout termsConditionLl, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsAndConditions, @NonNull CardView upgradeCV) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.cancelSubsCV = cancelSubsCV;
    this.linearLayout2 = linearLayout2;
    this.lottie = lottie;
    this.subscriptionTV = subscriptionTV;
    this.termsConditionLl = termsConditionLl;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.upgradeCV = upgradeCV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionEnableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without the inflater returning the parent; the explicit addView then attaches only when
    // asked.
    View root = inflater.inflate(R.layout.subscription_enable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionEnableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup: each step sets id first, so
    // after a break id names the missing view, checked in field order from cancel_iv to
    // upgrade_CV.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.cancel_subs_CV;
      TextView cancelSubsCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubsCV == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.terms_condition_ll;
      LinearLayout termsConditionLl = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionLl == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.upgrade_CV;
      CardView upgradeCV = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCV == null) {
        break missingId;
      }

      // The root is cast to CardView, matching getRoot's declared type, so this binding is only
      // valid for a layout whose top element is a CardView.
      return new SubscriptionEnableLayoutBinding((CardView) rootView, cancelIv, cancelSubsCV,
          linearLayout2, lottie, subscriptionTV, termsConditionLl, tvPrivacyPolicy,
          tvTermsAndConditions, upgradeCV);
    }
    // getResourceName turns the numeric id into its package:type/entry form so that the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

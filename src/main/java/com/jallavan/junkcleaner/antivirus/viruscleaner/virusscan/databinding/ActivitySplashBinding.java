/*
 * Binds the views of the activity_splash layout, whose root is a LinearLayoutCompat, to twenty
 * public fields used by the splash screen's code. inflate builds the view tree from the layout and
 * passes its root to bind. bind checks each required id in turn and constructs the binding only
 * after all twenty are found. The first missing id ends the checks and becomes the name in a
 * NullPointerException, so a returned binding holds a found view in every field.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned only by getRoot. bind sets it by casting the view it receives, so that view has to be
   * a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field name matches the id bind looks up, keeping its capitalization, such as the leading
   * capital in ConsentRequiredTV, and turning underscores into camel case, as ads_progress_bar
   * becomes adsProgressBar.
   */
  @NonNull
  public final TextView ConsentRequiredTV;

  @NonNull
  public final ProgressBar adsProgressBar;

  @NonNull
  public final ConstraintLayout btnConsentCL;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ConstraintLayout cardGetStarted;

  @NonNull
  public final TextView consentDetailsTV;

  @NonNull
  public final FrameLayout consentFormFL;

  @NonNull
  public final TextView consentPrivacyPolicyTV;

  @NonNull
  public final TextView consentTV;

  @NonNull
  public final MaterialButton consentTapButton;

  @NonNull
  public final TextView declineConsentTV;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ImageView splashConsentIV;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final ConstraintLayout splashMainLL;

  @NonNull
  public final ImageView subscribeBtnIV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView trustLookPrivacyPolicyTV;

  @NonNull
  public final TextView txtJallaVanConsent;

  @NonNull
  public final TextView txtWait;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the
   * constructor stores the references without checking them.
   */
  private ActivitySplashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView ConsentRequiredTV, @NonNull ProgressBar adsProgressBar,
      @NonNull ConstraintLayout btnConsentCL, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout cardGetStarted, @NonNull TextView consentDetailsTV,
      @NonNull FrameLayout consentFormFL, @NonNull TextView consentPrivacyPolicyTV,
      @NonNull TextView consentTV, @NonNull MaterialButton consentTapButton,
      @NonNull TextView declineConsentTV, @NonNull LinearLayout linearLayout8,
      @NonNull ImageView splashConsentIV, @NonNull ImageView splashIcon,
      @NonNull ConstraintLayout splashMainLL, @NonNull ImageView subscribeBtnIV,
      @NonNull TextView textView, @NonNull TextView trustLookPrivacyPolicyTV,
      @NonNull TextView txtJallaVanConsent, @NonNull TextView txtWait) {
    this.rootView = rootView;
    this.ConsentRequiredTV = ConsentRequiredTV;
    this.adsProgressBar = adsProgressBar;
    this.btnConsentCL = btnConsentCL;
    this.btnSubscribe = btnSubscribe;
    this.cardGetStarted = cardGetStarted;
    this.consentDetailsTV = consentDetailsTV;
    this.consentFormFL = consentFormFL;
    this.consentPrivacyPolicyTV = consentPrivacyPolicyTV;
    this.consentTV = consentTV;
    this.consentTapButton = consentTapButton;
    this.declineConsentTV = declineConsentTV;
    this.linearLayout8 = linearLayout8;
    this.splashConsentIV = splashConsentIV;
    this.splashIcon = splashIcon;
    this.splashMainLL = splashMainLL;
    this.subscribeBtnIV = subscribeBtnIV;
    this.textView = textView;
    this.trustLookPrivacyPolicyTV = trustLookPrivacyPolicyTV;
    this.txtJallaVanConsent = txtJallaVanConsent;
    this.txtWait = txtWait;
  }

  /**
   * Always returns the view that was passed to bind, the one to set as the activity's content.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for the root's layout params. Attaching is done
   * separately with addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the code after the block, with id still
    // holding the lookup that failed.
    missingId: {
      // Order matters only for reporting: if both consentTV and txtWait are missing, the consentTV
      // check breaks first and txtWait is never looked up.
      id = R.id.ConsentRequiredTV;
      TextView ConsentRequiredTV = ViewBindings.findChildViewById(rootView, id);
      if (ConsentRequiredTV == null) {
        break missingId;
      }

      id = R.id.ads_progress_bar;
      ProgressBar adsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adsProgressBar == null) {
        break missingId;
      }

      id = R.id.btnConsentCL;
      ConstraintLayout btnConsentCL = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentCL == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardGetStarted;
      ConstraintLayout cardGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (cardGetStarted == null) {
        break missingId;
      }

      id = R.id.consentDetailsTV;
      TextView consentDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (consentDetailsTV == null) {
        break missingId;
      }

      id = R.id.consentFormFL;
      FrameLayout consentFormFL = ViewBindings.findChildViewById(rootView, id);
      if (consentFormFL == null) {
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

      id = R.id.consentTapButton;
      MaterialButton consentTapButton = ViewBindings.findChildViewById(rootView, id);
      if (consentTapButton == null) {
        break missingId;
      }

      id = R.id.declineConsentTV;
      TextView declineConsentTV = ViewBindings.findChildViewById(rootView, id);
      if (declineConsentTV == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.splashConsentIV;
      ImageView splashConsentIV = ViewBindings.findChildViewById(rootView, id);
      if (splashConsentIV == null) {
        break missingId;
      }

      id = R.id.splashIcon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.splashMainLL;
      ConstraintLayout splashMainLL = ViewBindings.findChildViewById(rootView, id);
      if (splashMainLL == null) {
        break missingId;
      }

      id = R.id.subscribeBtnIV;
      ImageView subscribeBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtnIV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.trustLookPrivacyPolicyTV;
      TextView trustLookPrivacyPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (trustLookPrivacyPolicyTV == null) {
        break missingId;
      }

      id = R.id.txtJallaVanConsent;
      TextView txtJallaVanConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtJallaVanConsent == null) {
        break missingId;
      }

      id = R.id.txtWait;
      TextView txtWait = ViewBindings.findChildViewById(rootView, id);
      if (txtWait == null) {
        break missingId;
      }

      // Reached only when no check broke out; the cast fixes the root type that getRoot returns.
      return new ActivitySplashBinding((LinearLayoutCompat) rootView, ConsentRequiredTV,
          adsProgressBar, btnConsentCL, btnSubscribe, cardGetStarted, consentDetailsTV,
          consentFormFL, consentPrivacyPolicyTV, consentTV, consentTapButton, declineConsentTV,
          linearLayout8, splashConsentIV, splashIcon, splashMainLL, subscribeBtnIV, textView,
          trustLookPrivacyPolicyTV, txtJallaVanConsent, txtWait);
    }
    // Converts the failed numeric id into its package:id/name form, for example ending in
    // id/txtWait, so the exception says which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

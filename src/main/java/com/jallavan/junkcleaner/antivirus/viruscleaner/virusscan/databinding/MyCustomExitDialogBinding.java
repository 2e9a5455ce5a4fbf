/*
 * Inflates or wraps the exit-dialog layout and exposes its required views as fields. Both inflate
 * overloads inflate without attaching, add the root to the parent only when asked, then hand the
 * root to bind. bind looks up each child in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names that resource. When every lookup succeeds, the root
 * is cast to ConstraintLayout and becomes the binding's root.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Binding for my_custom_exit_dialog, shared by the scan exit dialog and the detected-files
 * confirmation: title titleTv, message messageTV, the rate-us animation lav_rate_us and the
 * cancel and okay buttons, all required. A MaterialButton is an AppCompatButton, so either may be
 * used for the buttons.
 */
public final class MyCustomExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbCancel;

  @NonNull
  public final AppCompatButton acbOkay;

  @NonNull
  public final LottieAnimationView lavRateUs;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private MyCustomExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbCancel, @NonNull AppCompatButton acbOkay,
      @NonNull LottieAnimationView lavRateUs, @NonNull TextView messageTV,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.acbOkay = acbOkay;
    this.lavRateUs = lavRateUs;
    this.messageTV = messageTV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached, and no parent layout params are built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView; when attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_custom_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomExitDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports the first missing view.
    int id;
    missingId: {
      // The order of lookups decides the error: if both acbOkay and titleTv are missing, the
      // message names acbOkay.
      id = R.id.acbCancel;
      AppCompatButton acbCancel = ViewBindings.findChildViewById(rootView, id);
      if (acbCancel == null) {
        break missingId;
      }

      id = R.id.acbOkay;
      AppCompatButton acbOkay = ViewBindings.findChildViewById(rootView, id);
      if (acbOkay == null) {
        break missingId;
      }

      // The resource ID is lav_rate_us while the field is lavRateUs.
      id = R.id.lav_rate_us;
      LottieAnimationView lavRateUs = ViewBindings.findChildViewById(rootView, id);
      if (lavRateUs == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException, after all five lookups have
      // passed.
      return new MyCustomExitDialogBinding((ConstraintLayout) rootView, acbCancel, acbOkay,
          lavRateUs, messageTV, titleTv);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

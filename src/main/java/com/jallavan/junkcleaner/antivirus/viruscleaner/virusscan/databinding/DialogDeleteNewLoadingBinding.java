/*
 * Exposes the views of the dialog_delete_new_loading layout, a LinearLayoutCompat root with four
 * AppCompatTextViews and a LottieAnimationView. It uses the same four text view ID names as the
 * DialogDeleteLoadingBinding class in this package, adding the animation view. inflate creates the
 * hierarchy and delegates to bind. bind finds each child by ID in order and returns a complete
 * instance, or throws on the first ID it cannot find.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogDeleteNewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvMessage;

  @NonNull
  public final AppCompatTextView actvName;

  @NonNull
  public final AppCompatTextView actvPercentage;

  @NonNull
  public final AppCompatTextView actvTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  /**
   * Only bind constructs this, after every lookup has succeeded, so all five public fields are
   * non-null.
   */
  private DialogDeleteNewLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvMessage, @NonNull AppCompatTextView actvName,
      @NonNull AppCompatTextView actvPercentage, @NonNull AppCompatTextView actvTitle,
      @NonNull LottieAnimationView lottieAnimationView3) {
    this.rootView = rootView;
    this.actvMessage = actvMessage;
    this.actvName = actvName;
    this.actvPercentage = actvPercentage;
    this.actvTitle = actvTitle;
    this.lottieAnimationView3 = lottieAnimationView3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params are taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; false keeps the inflater from attaching, and the addView
    // below does it instead. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_new_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteNewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs share names with those used by dialog_delete_loading, but each lookup is
      // confined to this rootView, so views from another inflated dialog are never picked up.
      id = R.id.actv_message;
      AppCompatTextView actvMessage = ViewBindings.findChildViewById(rootView, id);
      if (actvMessage == null) {
        break missingId;
      }

      id = R.id.actv_name;
      AppCompatTextView actvName = ViewBindings.findChildViewById(rootView, id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.actv_percentage;
      AppCompatTextView actvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (actvPercentage == null) {
        break missingId;
      }

      id = R.id.actv_title;
      AppCompatTextView actvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvTitle == null) {
        break missingId;
      }

      // Checked last. If only this view is missing, the four text views are found first and the
      // exception names lottieAnimationView3.
      id = R.id.lottieAnimationView3;
      LottieAnimationView lottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView3 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat.
      return new DialogDeleteNewLoadingBinding((LinearLayoutCompat) rootView, actvMessage, actvName,
          actvPercentage, actvTitle, lottieAnimationView3);
    }
    // Only reached by a break, with id holding the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

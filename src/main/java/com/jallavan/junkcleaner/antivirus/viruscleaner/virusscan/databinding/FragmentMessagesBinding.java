/*
 * Gives typed access to the six required child views of R.layout.fragment_messages, whose root is
 * a ConstraintLayout, and keeps them in final public fields. The inflate overloads build the tree
 * without attaching it through the inflater and hand the root to bind. bind checks the ids in a
 * fixed order and throws on the first one it cannot find.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id enable_button, so a missing button is reported with that name rather than
   * the field name.
   */
  @NonNull
  public final MaterialButton enableButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView notificationTxt;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager, so
   * callers must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewNotification;

  @NonNull
  public final TextView txtEmptyNotificationBox;

  private FragmentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton enableButton, @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView notificationTxt,
      @NonNull RecyclerView recyclerViewNotification, @NonNull TextView txtEmptyNotificationBox) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.linearLayout = linearLayout;
    this.lottieAnimation = lottieAnimation;
    this.notificationTxt = notificationTxt;
    this.recyclerViewNotification = recyclerViewNotification;
    this.txtEmptyNotificationBox = txtEmptyNotificationBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so the binding's root is always
    // the inflated ConstraintLayout. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookup order is enable_button, linearLayout, lottieAnimation, notificationTxt,
    // recyclerViewNotification, txtEmptyNotificationBox; the first one absent in that order is the
    // one named in the exception.
    missingId: {
      id = R.id.enable_button;
      MaterialButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.notificationTxt;
      TextView notificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxt == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotification;
      RecyclerView recyclerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      id = R.id.txtEmptyNotificationBox;
      TextView txtEmptyNotificationBox = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyNotificationBox == null) {
        break missingId;
      }

      // At this point all six views were found; the cast of the root to ConstraintLayout is the
      // last check, and a root of another type throws ClassCastException here.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, enableButton, linearLayout,
          lottieAnimation, notificationTxt, recyclerViewNotification, txtEmptyNotificationBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the subscription_cancel_layout resource into one object that holds its ConstraintLayout
 * root and six required child views. Both inflate overloads end in bind. bind looks up each child
 * by id and either returns a binding with every field filled or throws a NullPointerException
 * naming the first id it could not find. The fields are set once in the private constructor and
 * read directly afterwards, and getRoot hands back the same root view each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class SubscriptionCancelLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView noCV;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final TextView subscriptionTV1;

  @NonNull
  public final CardView yesCV;

  private SubscriptionCancelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout linearLayout2, @NonNull CardView noCV,
      @NonNull TextView subscriptionTV, @NonNull TextView subscriptionTV1,
      @NonNull CardView yesCV) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linearLayout2 = linearLayout2;
    this.noCV = noCV;
    this.subscriptionTV = subscriptionTV;
    this.subscriptionTV1 = subscriptionTV1;
    this.yesCV = yesCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root is not attached and takes no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater still uses parent to build the root's
    // LayoutParams, while the check below decides attachment; either way bind gets the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.subscription_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first view in this
    // order that was not found, and that is the one the exception reports even when several are
    // missing.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.noCV;
      CardView noCV = ViewBindings.findChildViewById(rootView, id);
      if (noCV == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.subscriptionTV1;
      TextView subscriptionTV1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV1 == null) {
        break missingId;
      }

      id = R.id.yesCV;
      CardView yesCV = ViewBindings.findChildViewById(rootView, id);
      if (yesCV == null) {
        break missingId;
      }

      return new SubscriptionCancelLayoutBinding((ConstraintLayout) rootView, btnClose,
          linearLayout2, noCV, subscriptionTV, subscriptionTV1, yesCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

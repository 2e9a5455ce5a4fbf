/*
 * Holds typed references to the views of the battery_info_item_layout resource: a ConstraintLayout
 * root with one ImageView, two TextViews and a MaterialCardView. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each required child once, so callers reach the
 * views through final fields instead of repeated lookups. bind can also wrap a tree inflated
 * elsewhere, provided its root is a ConstraintLayout and all four IDs are present below it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Use the static factory methods to create new instances.
 */
public final class BatteryInfoItemLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind sets it by casting the View it was given,
   * so it is never null once an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryIconIV;

  @NonNull
  public final TextView batteryTypeTV;

  @NonNull
  public final TextView batteryValueTV;

  @NonNull
  public final MaterialCardView materialCardView;

  private BatteryInfoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryIconIV, @NonNull TextView batteryTypeTV,
      @NonNull TextView batteryValueTV, @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.batteryIconIV = batteryIconIV;
    this.batteryTypeTV = batteryTypeTV;
    this.batteryValueTV = batteryValueTV;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static BatteryInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when the caller asks to attach. The
    // parent only supplies LayoutParams, and the inflater then returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.battery_info_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives the root directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.batteryIconIV;
      ImageView batteryIconIV = ViewBindings.findChildViewById(rootView, id);
      if (batteryIconIV == null) {
        break missingId;
      }

      id = R.id.batteryTypeTV;
      TextView batteryTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (batteryTypeTV == null) {
        break missingId;
      }

      id = R.id.batteryValueTV;
      TextView batteryValueTV = ViewBindings.findChildViewById(rootView, id);
      if (batteryValueTV == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BatteryInfoItemLayoutBinding((ConstraintLayout) rootView, batteryIconIV,
          batteryTypeTV, batteryValueTV, materialCardView);
    }
    // id still holds the lookup that failed. For example, if the ImageView was found but not the
    // first TextView, id is R.id.batteryTypeTV. getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

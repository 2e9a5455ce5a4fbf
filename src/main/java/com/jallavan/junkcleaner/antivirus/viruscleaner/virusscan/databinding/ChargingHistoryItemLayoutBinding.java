/*
 * Keeps references to the views of charging_history_item_layout: a ConstraintLayout root holding
 * an ImageView, two TextViews, a plain View named indicator and a MaterialCardView. It uses the
 * same batteryIconIV, batteryTypeTV, batteryValueTV and materialCardView IDs as the battery info
 * item, adds indicator, and bind looks them up in that order. Construction goes inflate, then
 * bind, then the private constructor. bind throws rather than return a binding with a missing
 * view.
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
public final class ChargingHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryIconIV;

  @NonNull
  public final TextView batteryTypeTV;

  @NonNull
  public final TextView batteryValueTV;

  /**
   * Typed as View, so any widget with this ID satisfies the lookup; bind checks only that it is
   * present, not its kind.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final MaterialCardView materialCardView;

  private ChargingHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryIconIV, @NonNull TextView batteryTypeTV,
      @NonNull TextView batteryValueTV, @NonNull View indicator,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.batteryIconIV = batteryIconIV;
    this.batteryTypeTV = batteryTypeTV;
    this.batteryValueTV = batteryValueTV;
    this.indicator = indicator;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.charging_history_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingHistoryItemLayoutBinding bind(@NonNull View rootView) {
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

      // Checked after the three views shared with the battery info item and before the card. A
      // layout missing both indicator and the card therefore reports indicator.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      return new ChargingHistoryItemLayoutBinding((ConstraintLayout) rootView, batteryIconIV,
          batteryTypeTV, batteryValueTV, indicator, materialCardView);
    }
    // Reached only by a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

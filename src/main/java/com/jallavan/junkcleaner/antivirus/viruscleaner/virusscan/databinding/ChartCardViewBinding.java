/*
 * Wraps the chart_card_view layout, whose root is a CardView holding a LineChart from the
 * MPAndroidChart library, a RelativeLayout and five TextViews. bind resolves each child by ID
 * below the root. The CardView field cv is not looked up: it is the root itself, so cv and
 * getRoot() return the same object. Callers use inflate, or bind on an existing tree. They get
 * either a binding with every field set or a NullPointerException naming the first missing ID.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Use the static factory methods to create new instances.
 */
public final class ChartCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView avgValue;

  @NonNull
  public final LineChart chart;

  /**
   * Same object as rootView, assigned in bind from the cast root instead of from a child lookup.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final RelativeLayout extraDetails;

  @NonNull
  public final TextView interval;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  private ChartCardViewBinding(@NonNull CardView rootView, @NonNull TextView avgValue,
      @NonNull LineChart chart, @NonNull CardView cv, @NonNull RelativeLayout extraDetails,
      @NonNull TextView interval, @NonNull TextView label, @NonNull TextView maxValue,
      @NonNull TextView minValue) {
    this.rootView = rootView;
    this.avgValue = avgValue;
    this.chart = chart;
    this.cv = cv;
    this.extraDetails = extraDetails;
    this.interval = interval;
    this.label = label;
    this.maxValue = maxValue;
    this.minValue = minValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view the CardView root; the parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.chart_card_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avgValue;
      TextView avgValue = ViewBindings.findChildViewById(rootView, id);
      if (avgValue == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root itself fills cv, because findChildViewById searches only below rootView and would
      // not return the root. The cast throws ClassCastException if the root is not a CardView.
      CardView cv = (CardView) rootView;

      // The ID resource is extra_details while the field is extraDetails. The lookup goes by the
      // ID, so renaming the field alone changes nothing in the layout.
      id = R.id.extra_details;
      RelativeLayout extraDetails = ViewBindings.findChildViewById(rootView, id);
      if (extraDetails == null) {
        break missingId;
      }

      id = R.id.interval;
      TextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      return new ChartCardViewBinding((CardView) rootView, avgValue, chart, cv, extraDetails,
          interval, label, maxValue, minValue);
    }
    // If, for instance, the LineChart is absent, id is R.id.chart here and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

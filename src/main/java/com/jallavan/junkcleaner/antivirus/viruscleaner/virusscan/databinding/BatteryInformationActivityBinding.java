/*
 * Binds the battery_information_activity layout, whose LinearLayoutCompat root contains a single
 * required RecyclerView. inflate produces the view tree and passes it to bind. If the RecyclerView
 * is absent, bind throws a NullPointerException naming its ID, so a returned binding always
 * carries a non-null list view.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Use the static factory methods to create new instances.
 */
public final class BatteryInformationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found below the root by ID in bind; the field is final and set once.
   */
  @NonNull
  public final RecyclerView batterInfoRV;

  private BatteryInformationActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView batterInfoRV) {
    this.rootView = rootView;
    this.batterInfoRV = batterInfoRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is done by hand below, so that root is
    // the layout's own top view.
    View root = inflater.inflate(R.layout.battery_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryInformationActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.batterInfoRV;
      RecyclerView batterInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (batterInfoRV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new BatteryInformationActivityBinding((LinearLayoutCompat) rootView, batterInfoRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

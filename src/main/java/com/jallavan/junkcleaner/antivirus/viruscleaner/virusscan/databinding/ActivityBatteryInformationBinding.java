/*
 * Connects the activity_battery_information layout to typed fields. The inflate methods build the
 * view tree from that layout resource and pass its root to bind. bind looks up eleven required
 * children by id and, only when every one is found, stores them with the LinearLayoutCompat root
 * in a new instance. The constructor is private, so callers get an instance only from inflate or
 * bind, then use getRoot for the whole tree and the public fields for single widgets. Because bind
 * throws on the first absent child, a constructed instance never holds a null view.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityBatteryInformationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvBattery;

  @NonNull
  public final AppCompatTextView actvHealth;

  @NonNull
  public final AppCompatTextView actvPercAr;

  @NonNull
  public final AppCompatTextView actvPercOther;

  @NonNull
  public final AppCompatTextView actvPercentage;

  @NonNull
  public final AppCompatTextView actvTechnology;

  @NonNull
  public final AppCompatTextView actvTemperature;

  @NonNull
  public final AppCompatTextView actvVoltage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavCpu;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat12;

  /**
   * Private so every instance comes out of bind, which has already checked that each argument was
   * found.
   */
  private ActivityBatteryInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvBattery, @NonNull AppCompatTextView actvHealth,
      @NonNull AppCompatTextView actvPercAr, @NonNull AppCompatTextView actvPercOther,
      @NonNull AppCompatTextView actvPercentage, @NonNull AppCompatTextView actvTechnology,
      @NonNull AppCompatTextView actvTemperature, @NonNull AppCompatTextView actvVoltage,
      @NonNull ImageView imgBack, @NonNull LottieAnimationView lavCpu,
      @NonNull LinearLayoutCompat linearLayoutCompat12) {
    this.rootView = rootView;
    this.actvBattery = actvBattery;
    this.actvHealth = actvHealth;
    this.actvPercAr = actvPercAr;
    this.actvPercOther = actvPercOther;
    this.actvPercentage = actvPercentage;
    this.actvTechnology = actvTechnology;
    this.actvTemperature = actvTemperature;
    this.actvVoltage = actvVoltage;
    this.imgBack = imgBack;
    this.lavCpu = lavCpu;
    this.linearLayoutCompat12 = linearLayoutCompat12;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere, so the
   * caller must place getRoot in a window or view itself.
   */
  @NonNull
  public static ActivityBatteryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is passed only so the root's layout params fit it.
    // The manual addView below keeps root pointing at the layout's own root rather than at parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_battery_information, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path. id is
    // set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.actv_battery;
      // findChildViewById searches inside rootView's children, so rootView carrying this id itself
      // would not count as a match.
      AppCompatTextView actvBattery = ViewBindings.findChildViewById(rootView, id);
      if (actvBattery == null) {
        break missingId;
      }

      id = R.id.actv_health;
      AppCompatTextView actvHealth = ViewBindings.findChildViewById(rootView, id);
      if (actvHealth == null) {
        break missingId;
      }

      id = R.id.actv_perc_ar;
      AppCompatTextView actvPercAr = ViewBindings.findChildViewById(rootView, id);
      if (actvPercAr == null) {
        break missingId;
      }

      id = R.id.actv_perc_other;
      AppCompatTextView actvPercOther = ViewBindings.findChildViewById(rootView, id);
      if (actvPercOther == null) {
        break missingId;
      }

      id = R.id.actv_percentage;
      AppCompatTextView actvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (actvPercentage == null) {
        break missingId;
      }

      id = R.id.actv_technology;
      AppCompatTextView actvTechnology = ViewBindings.findChildViewById(rootView, id);
      if (actvTechnology == null) {
        break missingId;
      }

      id = R.id.actv_temperature;
      AppCompatTextView actvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (actvTemperature == null) {
        break missingId;
      }

      id = R.id.actv_voltage;
      AppCompatTextView actvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (actvVoltage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lav_cpu;
      LottieAnimationView lavCpu = ViewBindings.findChildViewById(rootView, id);
      if (lavCpu == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat12;
      LinearLayoutCompat linearLayoutCompat12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat12 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast needs the layout root to be a
      // LinearLayoutCompat, and any other View passed to bind fails here with ClassCastException.
      return new ActivityBatteryInformationBinding((LinearLayoutCompat) rootView, actvBattery,
          actvHealth, actvPercAr, actvPercOther, actvPercentage, actvTechnology, actvTemperature,
          actvVoltage, imgBack, lavCpu, linearLayoutCompat12);
    }
    // Example: if both actv_health and actv_voltage are absent, the break happens at actv_health,
    // which is checked first. The message then carries the full resource name of actv_health only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

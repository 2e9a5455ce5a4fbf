/*
 * Binds the main screen, built from R.layout.activity_main. inflate creates the view tree and
 * optionally adds it to a parent. bind then finds six descendants by id: the bottom bar, the
 * ViewPager2, the settings button, the Lottie view and two others. It either returns a binding
 * with all six plus the root cast to ConstraintLayout, or throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final ConstraintLayout linearLayoutCompat13;

  @NonNull
  public final LottieAnimationView premiumLottie;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private so that instances come only from bind, after each view has been confirmed to exist.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothBottomBar bottomBar, @NonNull ConstraintLayout linearLayoutCompat13,
      @NonNull LottieAnimationView premiumLottie, @NonNull ImageView settingBtn,
      @NonNull TextView textView10, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.linearLayoutCompat13 = linearLayoutCompat13;
    this.premiumLottie = premiumLottie;
    this.settingBtn = settingBtn;
    this.textView10 = textView10;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false, so the inflated
    // root itself comes back; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. Lookups follow
      // field order, so if bottomBar and viewpager2 are both missing, only bottomBar is named.
      id = R.id.bottomBar;
      // Only the descendants of rootView are searched, and a view of another class throws
      // ClassCastException here rather than reaching the missing-view path.
      SmoothBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat13;
      ConstraintLayout linearLayoutCompat13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat13 == null) {
        break missingId;
      }

      id = R.id.premium_lottie;
      LottieAnimationView premiumLottie = ViewBindings.findChildViewById(rootView, id);
      if (premiumLottie == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type makes this cast throw.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, linearLayoutCompat13,
          premiumLottie, settingBtn, textView10, viewpager2);
    }
    // Reached only through a break; the numeric id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

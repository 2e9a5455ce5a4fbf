/*
 * Gives typed access to the views of the junk-scan animation screen, so callers do not have to
 * look each one up themselves. Both inflate overloads build the tree from
 * R.layout.activity_junk_scan_animation and pass it to bind. bind looks up sixteen child views by
 * id and stops at the first one it cannot find. When all are present, it hands them, with the root
 * cast to RelativeLayout, to the private constructor. Each reference is final and set once there,
 * and getRoot returns the same root that bind received.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityJunkScanAnimationBinding
    implements ViewBinding {
  /**
   * The layout's top-level view; it is private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView actvSizeType;

  @NonNull
  public final View adViewDevider;

  @NonNull
  public final View adViewDevider1;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ExpandableListView elvMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LottieAnimationView lavLoading1;

  @NonNull
  public final ConstraintLayout lavLoading1Cl;

  @NonNull
  public final LinearLayout mainAdLL;

  @NonNull
  public final LinearLayout mainBlueLL;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final LinearLayout mainNativeShimmerCV;

  @NonNull
  public final FrameLayout nativeAdFL;

  @NonNull
  public final ShimmerFrameLayout shimmerNativeViewContainer;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private so that instances come only from bind, which has already checked each view for null;
   * the annotations record that guarantee but do not enforce it.
   */
  private ActivityJunkScanAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actvSizeType, @NonNull View adViewDevider,
      @NonNull View adViewDevider1, @NonNull ConstraintLayout clProgress,
      @NonNull ExpandableListView elvMain, @NonNull ImageView imgBack,
      @NonNull LottieAnimationView lavLoading, @NonNull LottieAnimationView lavLoading1,
      @NonNull ConstraintLayout lavLoading1Cl, @NonNull LinearLayout mainAdLL,
      @NonNull LinearLayout mainBlueLL, @NonNull LinearLayout mainLl,
      @NonNull LinearLayout mainNativeShimmerCV, @NonNull FrameLayout nativeAdFL,
      @NonNull ShimmerFrameLayout shimmerNativeViewContainer, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.actvSizeType = actvSizeType;
    this.adViewDevider = adViewDevider;
    this.adViewDevider1 = adViewDevider1;
    this.clProgress = clProgress;
    this.elvMain = elvMain;
    this.imgBack = imgBack;
    this.lavLoading = lavLoading;
    this.lavLoading1 = lavLoading1;
    this.lavLoading1Cl = lavLoading1Cl;
    this.mainAdLL = mainAdLL;
    this.mainBlueLL = mainBlueLL;
    this.mainLl = mainLl;
    this.mainNativeShimmerCV = mainNativeShimmerCV;
    this.nativeAdFL = nativeAdFL;
    this.shimmerNativeViewContainer = shimmerNativeViewContainer;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent, so its root gets no
   * parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityJunkScanAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunkScanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater uses it only to build
    // matching layout params and returns the inflated root itself, which bind needs; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.activity_junk_scan_animation, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if a view is missing the exception is thrown after
    // the tree is already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and which contains all sixteen ids, including
   * one inflated elsewhere; each call returns a new binding object.
   */
  @NonNull
  public static ActivityJunkScanAnimationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // This labelled block lets every failed lookup jump past the return to a single shared error
    // path instead of repeating the throw sixteen times.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // Lookups run in field order, so only the first missing view is reported: if both elv_main
      // and tv_progress are absent, the message names elv_main.
      id = R.id.actv_size_type;
      // findChildViewById searches the descendants of rootView, not rootView itself. Generic
      // inference casts the result to the declared type, so a view of the wrong class fails with
      // ClassCastException, not the missing-view message.
      AppCompatTextView actvSizeType = ViewBindings.findChildViewById(rootView, id);
      if (actvSizeType == null) {
        break missingId;
      }

      id = R.id.adViewDevider;
      View adViewDevider = ViewBindings.findChildViewById(rootView, id);
      if (adViewDevider == null) {
        break missingId;
      }

      id = R.id.adViewDevider1;
      View adViewDevider1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewDevider1 == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.elv_main;
      ExpandableListView elvMain = ViewBindings.findChildViewById(rootView, id);
      if (elvMain == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.lav_loading_1;
      LottieAnimationView lavLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading1 == null) {
        break missingId;
      }

      id = R.id.lav_loading_1_cl;
      ConstraintLayout lavLoading1Cl = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading1Cl == null) {
        break missingId;
      }

      id = R.id.mainAdLL;
      LinearLayout mainAdLL = ViewBindings.findChildViewById(rootView, id);
      if (mainAdLL == null) {
        break missingId;
      }

      id = R.id.mainBlueLL;
      LinearLayout mainBlueLL = ViewBindings.findChildViewById(rootView, id);
      if (mainBlueLL == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.mainNativeShimmerCV;
      LinearLayout mainNativeShimmerCV = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeShimmerCV == null) {
        break missingId;
      }

      id = R.id.nativeAdFL;
      FrameLayout nativeAdFL = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFL == null) {
        break missingId;
      }

      id = R.id.shimmer_native_view_container;
      ShimmerFrameLayout shimmerNativeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new ActivityJunkScanAnimationBinding((RelativeLayout) rootView, actvSizeType,
          adViewDevider, adViewDevider1, clProgress, elvMain, imgBack, lavLoading, lavLoading1,
          lavLoading1Cl, mainAdLL, mainBlueLL, mainLl, mainNativeShimmerCV, nativeAdFL,
          shimmerNativeViewContainer, tvProgress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, checked access to the views of the activity_virus_deep_detect layout. Callers
 * either use an inflate overload, which inflates that layout and passes its root to bind, or call
 * bind directly on a tree already inflated from it. bind looks up twenty required children by id
 * in a fixed order. It either builds the object with every one found or throws an exception naming
 * the first that is absent. After construction the object holds only final references, so each
 * field and getRoot keep pointing at the same views for its whole life.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only after all of bind's lookups succeed.
 */
public final class ActivityVirusDeepDetectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very same object as virusJunkBg, since bind passes the cast
   * root view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivIcon;

  @NonNull
  public final AppCompatTextView actvFileTitle;

  @NonNull
  public final AppCompatTextView actvFilename;

  @NonNull
  public final TextView actvPercentage;

  @NonNull
  public final View adViewDevider;

  @NonNull
  public final FrameLayout adaptiveBannerAdFL;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavAntivirus;

  @NonNull
  public final LinearLayout linearRowloading;

  @NonNull
  public final LinearLayout loadingLL;

  @NonNull
  public final LinearLayout mainCL;

  @NonNull
  public final LinearLayout mainShimmerCV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbScanning;

  @NonNull
  public final LinearLayout progressBarLL;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvProgressing;

  @NonNull
  public final TextView txtLoading;

  /**
   * Not found by id like the other fields: it is the root view itself, so it always refers to
   * whatever getRoot returns.
   */
  @NonNull
  public final ConstraintLayout virusJunkBg;

  /**
   * Only stores the references; nothing is checked here because bind is the sole caller and has
   * already verified each view.
   */
  private ActivityVirusDeepDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivIcon, @NonNull AppCompatTextView actvFileTitle,
      @NonNull AppCompatTextView actvFilename, @NonNull TextView actvPercentage,
      @NonNull View adViewDevider, @NonNull FrameLayout adaptiveBannerAdFL,
      @NonNull ImageView imgBack, @NonNull LottieAnimationView lavAntivirus,
      @NonNull LinearLayout linearRowloading, @NonNull LinearLayout loadingLL,
      @NonNull LinearLayout mainCL, @NonNull LinearLayout mainShimmerCV,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbScanning, @NonNull LinearLayout progressBarLL,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView tvProgressing, @NonNull TextView txtLoading,
      @NonNull ConstraintLayout virusJunkBg) {
    this.rootView = rootView;
    this.acivIcon = acivIcon;
    this.actvFileTitle = actvFileTitle;
    this.actvFilename = actvFilename;
    this.actvPercentage = actvPercentage;
    this.adViewDevider = adViewDevider;
    this.adaptiveBannerAdFL = adaptiveBannerAdFL;
    this.imgBack = imgBack;
    this.lavAntivirus = lavAntivirus;
    this.linearRowloading = linearRowloading;
    this.loadingLL = loadingLL;
    this.mainCL = mainCL;
    this.mainShimmerCV = mainShimmerCV;
    this.nestedScrollView = nestedScrollView;
    this.pbLoading = pbLoading;
    this.pbScanning = pbScanning;
    this.progressBarLL = progressBarLL;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbarLayout = toolbarLayout;
    this.tvProgressing = tvProgressing;
    this.txtLoading = txtLoading;
    this.virusJunkBg = virusJunkBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirusDeepDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirusDeepDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create LayoutParams that suit
    // parent without adding the view yet; adding happens just below, and only on request.
    View root = inflater.inflate(R.layout.activity_virus_deep_detect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any binding is attempted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirusDeepDetectBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // Lookups run in field order and the first null ends the search, so a layout missing several
    // views reports only the earliest. For example, if aciv_icon is found but actv_file_title is
    // not, id still holds R.id.actv_file_title when control leaves the block, and that name goes
    // into the message.
    missingId: {
      // id is assigned before each lookup so it always names the view being sought at the moment
      // of a break.
      id = R.id.aciv_icon;
      AppCompatImageView acivIcon = ViewBindings.findChildViewById(rootView, id);
      if (acivIcon == null) {
        break missingId;
      }

      id = R.id.actv_file_title;
      AppCompatTextView actvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvFileTitle == null) {
        break missingId;
      }

      id = R.id.actv_filename;
      AppCompatTextView actvFilename = ViewBindings.findChildViewById(rootView, id);
      if (actvFilename == null) {
        break missingId;
      }

      id = R.id.actv_percentage;
      TextView actvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (actvPercentage == null) {
        break missingId;
      }

      id = R.id.adViewDevider;
      View adViewDevider = ViewBindings.findChildViewById(rootView, id);
      if (adViewDevider == null) {
        break missingId;
      }

      id = R.id.adaptiveBannerAdFL;
      FrameLayout adaptiveBannerAdFL = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAdFL == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lav_antivirus;
      LottieAnimationView lavAntivirus = ViewBindings.findChildViewById(rootView, id);
      if (lavAntivirus == null) {
        break missingId;
      }

      id = R.id.linearRowloading;
      LinearLayout linearRowloading = ViewBindings.findChildViewById(rootView, id);
      if (linearRowloading == null) {
        break missingId;
      }

      id = R.id.loadingLL;
      LinearLayout loadingLL = ViewBindings.findChildViewById(rootView, id);
      if (loadingLL == null) {
        break missingId;
      }

      id = R.id.mainCL;
      LinearLayout mainCL = ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.mainShimmerCV;
      LinearLayout mainShimmerCV = ViewBindings.findChildViewById(rootView, id);
      if (mainShimmerCV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pb_scanning;
      ProgressBar pbScanning = ViewBindings.findChildViewById(rootView, id);
      if (pbScanning == null) {
        break missingId;
      }

      id = R.id.progressBarLL;
      LinearLayout progressBarLL = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLL == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvProgressing;
      TextView tvProgressing = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressing == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so only twenty of the twenty-one public
      // fields are searched for among the children.
      ConstraintLayout virusJunkBg = (ConstraintLayout) rootView;

      // Reached only when all twenty lookups returned a view; the root is cast a second time for
      // rootView, giving both root slots the same object.
      return new ActivityVirusDeepDetectBinding((ConstraintLayout) rootView, acivIcon, actvFileTitle,
          actvFilename, actvPercentage, adViewDevider, adaptiveBannerAdFL, imgBack, lavAntivirus,
          linearRowloading, loadingLL, mainCL, mainShimmerCV, nestedScrollView, pbLoading,
          pbScanning, progressBarLL, shimmerViewContainer, toolbarLayout, tvProgressing, txtLoading,
          virusJunkBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message; it throws Resources.NotFoundException itself if the id does not exist in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a caller that catches only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

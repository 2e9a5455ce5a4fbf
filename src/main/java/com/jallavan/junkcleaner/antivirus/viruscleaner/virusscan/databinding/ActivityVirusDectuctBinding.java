/*
 * Binds the activity_virus_dectuct layout to typed fields for its icon, text views, banner frame,
 * animation view, loading and scanning progress bars, shimmer container, scroll view and nested
 * containers. Both inflate methods funnel the inflated root into bind, which also accepts a view
 * inflated elsewhere. bind performs 23 id lookups in a fixed order and returns the binding only
 * when all of them succeed. The twenty-fourth field is filled from the root itself rather than by
 * a lookup. Any absent child ends binding with a NullPointerException naming the first missing id,
 * so every public field of a built instance refers to a live view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityVirusDectuctBinding implements ViewBinding {
  /**
   * Holds the same object as virusJunkBg; the two fields differ only in visibility.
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
  public final AppCompatTextView actvName;

  /**
   * Declared TextView, unlike the AppCompatTextView fields around it, so any TextView subclass in
   * the layout satisfies bind.
   */
  @NonNull
  public final TextView actvPercentage;

  @NonNull
  public final AppCompatTextView actvScanning;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View adViewDevider;

  @NonNull
  public final FrameLayout adaptiveBannerAdFL;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavAntivirus;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final LinearLayout linearRowloading;

  @NonNull
  public final LinearLayout loadingLL;

  /**
   * A ConstraintLayout found among the root's descendants, separate from the root layout.
   */
  @NonNull
  public final ConstraintLayout mainCL;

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
   * Not a child: bind assigns the root view here, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout virusJunkBg;

  /**
   * Only bind calls this, after confirming each of the 24 views is non-null.
   */
  private ActivityVirusDectuctBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivIcon, @NonNull AppCompatTextView actvFileTitle,
      @NonNull AppCompatTextView actvFilename, @NonNull AppCompatTextView actvName,
      @NonNull TextView actvPercentage, @NonNull AppCompatTextView actvScanning,
      @NonNull View adViewDevider, @NonNull FrameLayout adaptiveBannerAdFL,
      @NonNull ImageView imgBack, @NonNull LottieAnimationView lavAntivirus,
      @NonNull LinearLayoutCompat linearLayoutCompat6, @NonNull LinearLayout linearRowloading,
      @NonNull LinearLayout loadingLL, @NonNull ConstraintLayout mainCL,
      @NonNull LinearLayout mainShimmerCV, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbScanning,
      @NonNull LinearLayout progressBarLL, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView tvProgressing,
      @NonNull TextView txtLoading, @NonNull ConstraintLayout virusJunkBg) {
    this.rootView = rootView;
    this.acivIcon = acivIcon;
    this.actvFileTitle = actvFileTitle;
    this.actvFilename = actvFilename;
    this.actvName = actvName;
    this.actvPercentage = actvPercentage;
    this.actvScanning = actvScanning;
    this.adViewDevider = adViewDevider;
    this.adaptiveBannerAdFL = adaptiveBannerAdFL;
    this.imgBack = imgBack;
    this.lavAntivirus = lavAntivirus;
    this.linearLayoutCompat6 = linearLayoutCompat6;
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
  public static ActivityVirusDectuctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirusDectuctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attachment is done below by addView only when
    // requested.
    View root = inflater.inflate(R.layout.activity_virus_dectuct, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirusDectuctBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The block exits only by return or by break, so the code after it handles only a missing
    // view.
    missingId: {
      id = R.id.aciv_icon;
      // Each lookup is generic, so the result is cast to the variable's type here; a view of an
      // unrelated class under this id throws ClassCastException rather than being reported as
      // missing.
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

      id = R.id.actv_name;
      AppCompatTextView actvName = ViewBindings.findChildViewById(rootView, id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.actv_percentage;
      TextView actvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (actvPercentage == null) {
        break missingId;
      }

      id = R.id.actv_scanning;
      AppCompatTextView actvScanning = ViewBindings.findChildViewById(rootView, id);
      if (actvScanning == null) {
        break missingId;
      }

      // Any view class passes this check, because the variable is typed View.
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

      id = R.id.linearLayoutCompat6;
      LinearLayoutCompat linearLayoutCompat6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat6 == null) {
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

      // Found by id among the root's descendants, so this is a different ConstraintLayout from the
      // root cast below.
      id = R.id.mainCL;
      ConstraintLayout mainCL = ViewBindings.findChildViewById(rootView, id);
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

      // Later ids are reached only after all earlier ones succeed: pb_scanning is checked 18th,
      // after 17 successful lookups.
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

      // This is the last of the 23 lookups; once it succeeds, only the casts below can still fail.
      id = R.id.txtLoading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; a root that is not a
      // ConstraintLayout fails here with ClassCastException before the constructor runs.
      ConstraintLayout virusJunkBg = (ConstraintLayout) rootView;

      // The root is cast a second time for the rootView parameter, so rootView and virusJunkBg
      // receive the same instance.
      return new ActivityVirusDectuctBinding((ConstraintLayout) rootView, acivIcon, actvFileTitle,
          actvFilename, actvName, actvPercentage, actvScanning, adViewDevider, adaptiveBannerAdFL,
          imgBack, lavAntivirus, linearLayoutCompat6, linearRowloading, loadingLL, mainCL,
          mainShimmerCV, nestedScrollView, pbLoading, pbScanning, progressBarLL,
          shimmerViewContainer, toolbarLayout, tvProgressing, txtLoading, virusJunkBg);
    }
    // Runs only after a break. For example, if lav_antivirus is absent, id still holds
    // R.id.lav_antivirus, and the message carries its package-qualified name ending in
    // id/lav_antivirus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

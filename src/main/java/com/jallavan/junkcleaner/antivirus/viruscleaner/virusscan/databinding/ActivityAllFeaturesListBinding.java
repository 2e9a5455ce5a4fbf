/*
 * Binds the activity_all_features_list layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up twenty-three child views
 * by ID in a fixed order and passes them, with the root, to the private constructor. bind can also
 * be called directly on a tree inflated elsewhere. Every field is final and set once, so a binding
 * always points at the views found when it was made. If any listed view is absent, no binding is
 * returned and a NullPointerException names the first missing ID.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Holds the root and child views of one inflated layout; instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityAllFeaturesListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind, and bind
   * builds nothing unless every lookup succeeded, so none of them is null.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView cancelRL;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavDone;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayoutCompat llNestedCpu;

  @NonNull
  public final FrameLayout llcTitle;

  @NonNull
  public final MaterialCardView mcvAntivirus;

  @NonNull
  public final MaterialCardView mcvAntivirusDeep;

  @NonNull
  public final MaterialCardView mcvCleaner;

  @NonNull
  public final MaterialCardView mcvDuplicateImages;

  @NonNull
  public final MaterialCardView mcvManageApps;

  @NonNull
  public final MaterialCardView mcvRateUs;

  /**
   * Two separate text views with IDs no_files_found_tv and no_files_found_tv_1; each is required,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView noFilesFoundTv;

  @NonNull
  public final AppCompatTextView noFilesFoundTv1;

  @NonNull
  public final NestedScrollView nsNestedCpu;

  @NonNull
  public final MaterialButton rateBtnTV;

  /**
   * The five star images are independent fields, each required by its own lookup; bind checks them
   * in order from star1 to star5.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Called only from bind after all lookups succeeded; it stores the references without checking
   * them and relies on bind to have ruled out nulls.
   */
  private ActivityAllFeaturesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView cancelRL,
      @NonNull ImageView imgBack, @NonNull LottieAnimationView lavDone,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayoutCompat llNestedCpu,
      @NonNull FrameLayout llcTitle, @NonNull MaterialCardView mcvAntivirus,
      @NonNull MaterialCardView mcvAntivirusDeep, @NonNull MaterialCardView mcvCleaner,
      @NonNull MaterialCardView mcvDuplicateImages, @NonNull MaterialCardView mcvManageApps,
      @NonNull MaterialCardView mcvRateUs, @NonNull AppCompatTextView noFilesFoundTv,
      @NonNull AppCompatTextView noFilesFoundTv1, @NonNull NestedScrollView nsNestedCpu,
      @NonNull MaterialButton rateBtnTV, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.cancelRL = cancelRL;
    this.imgBack = imgBack;
    this.lavDone = lavDone;
    this.linearLayout10 = linearLayout10;
    this.llNestedCpu = llNestedCpu;
    this.llcTitle = llcTitle;
    this.mcvAntivirus = mcvAntivirus;
    this.mcvAntivirusDeep = mcvAntivirusDeep;
    this.mcvCleaner = mcvCleaner;
    this.mcvDuplicateImages = mcvDuplicateImages;
    this.mcvManageApps = mcvManageApps;
    this.mcvRateUs = mcvRateUs;
    this.noFilesFoundTv = noFilesFoundTv;
    this.noFilesFoundTv1 = noFilesFoundTv1;
    this.nsNestedCpu = nsNestedCpu;
    this.rateBtnTV = rateBtnTV;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same root that was passed to bind, so its hierarchy contains every view held in
   * the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityAllFeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; a non-null parent still supplies the root's layout
   * params, and attaching is done here by hand.
   */
  @NonNull
  public static ActivityAllFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_features_list, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so the parent's other children cannot satisfy its lookups
    // even after attachment.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout holding all twenty-three
   * IDs; it either returns a complete binding or throws.
   */
  @NonNull
  public static ActivityAllFeaturesListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds that view's ID; if only star3 is missing, id ends as R.id.star3 and the views found
    // before it are dropped.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.cancelRL;
      ImageView cancelRL = ViewBindings.findChildViewById(rootView, id);
      if (cancelRL == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lav_done;
      LottieAnimationView lavDone = ViewBindings.findChildViewById(rootView, id);
      if (lavDone == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.ll_nested_cpu;
      LinearLayoutCompat llNestedCpu = ViewBindings.findChildViewById(rootView, id);
      if (llNestedCpu == null) {
        break missingId;
      }

      id = R.id.llc_title;
      FrameLayout llcTitle = ViewBindings.findChildViewById(rootView, id);
      if (llcTitle == null) {
        break missingId;
      }

      id = R.id.mcv_antivirus;
      MaterialCardView mcvAntivirus = ViewBindings.findChildViewById(rootView, id);
      if (mcvAntivirus == null) {
        break missingId;
      }

      id = R.id.mcv_antivirus_deep;
      MaterialCardView mcvAntivirusDeep = ViewBindings.findChildViewById(rootView, id);
      if (mcvAntivirusDeep == null) {
        break missingId;
      }

      id = R.id.mcv_cleaner;
      MaterialCardView mcvCleaner = ViewBindings.findChildViewById(rootView, id);
      if (mcvCleaner == null) {
        break missingId;
      }

      id = R.id.mcv_duplicate_images;
      MaterialCardView mcvDuplicateImages = ViewBindings.findChildViewById(rootView, id);
      if (mcvDuplicateImages == null) {
        break missingId;
      }

      id = R.id.mcv_manage_apps;
      MaterialCardView mcvManageApps = ViewBindings.findChildViewById(rootView, id);
      if (mcvManageApps == null) {
        break missingId;
      }

      id = R.id.mcv_rate_us;
      MaterialCardView mcvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (mcvRateUs == null) {
        break missingId;
      }

      id = R.id.no_files_found_tv;
      AppCompatTextView noFilesFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noFilesFoundTv == null) {
        break missingId;
      }

      id = R.id.no_files_found_tv_1;
      AppCompatTextView noFilesFoundTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noFilesFoundTv1 == null) {
        break missingId;
      }

      id = R.id.ns_nested_cpu;
      NestedScrollView nsNestedCpu = ViewBindings.findChildViewById(rootView, id);
      if (nsNestedCpu == null) {
        break missingId;
      }

      id = R.id.rateBtnTV;
      MaterialButton rateBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (rateBtnTV == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAllFeaturesListBinding((ConstraintLayout) rootView, appCompatTextView,
          cancelRL, imgBack, lavDone, linearLayout10, llNestedCpu, llcTitle, mcvAntivirus,
          mcvAntivirusDeep, mcvCleaner, mcvDuplicateImages, mcvManageApps, mcvRateUs, noFilesFoundTv,
          noFilesFoundTv1, nsNestedCpu, rateBtnTV, star1, star2, star3, star4, star5, toolbarLayout);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: a missing view always ends here with an exception instead
    // of a return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

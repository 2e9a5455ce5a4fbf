/*
 * Gives typed access to the twenty-seven required views of the activity_premium_1 layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates the layout and passes the root to
 * bind, which can also wrap a tree inflated elsewhere. bind looks up each child id in a fixed
 * order. It constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first id missing. Since the constructor is private and only bind
 * calls it, every public field of a returned binding refers to a real view from the layout.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityPremium1Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a ConstraintLayout. It is not one of the twenty-seven
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * A Button, unlike the other clickable-looking fields, which are ImageViews and TextViews.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final TextView cancelAtAnytime;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCancel;

  /**
   * A LinearLayoutCompat looked up like any other view. Keep this name as it stands, because bind
   * and the constructor use it as the field name.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat15;

  @NonNull
  public final LinearLayoutCompat llcLoadingDialog;

  @NonNull
  public final ImageView mAdsIV;

  @NonNull
  public final ImageView mCustomIV;

  @NonNull
  public final ImageView mOtherIV;

  /**
   * One of two MaterialCardView fields, with yearlyMCV. Each is looked up on its own, so removing
   * either card from the layout makes bind fail.
   */
  @NonNull
  public final MaterialCardView monthlyMCV;

  /**
   * A Lottie animation view. Binding only finds it; whether the animation plays depends on its
   * layout attributes or the caller.
   */
  @NonNull
  public final LottieAnimationView premiumLottie;

  /**
   * The only ProgressBar in this binding.
   */
  @NonNull
  public final ProgressBar premiumPB;

  @NonNull
  public final TextView primary;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library. It draws its shimmer over its children
   * only while its animation is running, and bind does not start or stop it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final TextView termandcondationtext;

  @NonNull
  public final LinearLayout termandconlayout;

  @NonNull
  public final TextView tvTermConditionAndPrivacy;

  @NonNull
  public final TextView tvUnlockAllFeatures;

  @NonNull
  public final TextView txtContinueWithoutPurchase;

  /**
   * yAdsIV, yCustomIV, yDuplicateIV and yOthersIV are four separate ImageViews. They have no
   * counterpart grouping here, and each needs its own id in the layout.
   */
  @NonNull
  public final ImageView yAdsIV;

  @NonNull
  public final ImageView yCustomIV;

  @NonNull
  public final ImageView yDuplicateIV;

  @NonNull
  public final ImageView yOthersIV;

  @NonNull
  public final MaterialCardView yearlyMCV;

  /**
   * Private and called only from bind, after all twenty-seven views passed the null checks.
   * Arguments are in the same order as the lookups in bind, so adding a view means updating the
   * fields, this signature, this body and bind together.
   */
  private ActivityPremium1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull Button btnSubscribe, @NonNull TextView cancelAtAnytime,
      @NonNull LinearLayout headline, @NonNull ImageView imageView2, @NonNull ImageView imgCancel,
      @NonNull LinearLayoutCompat linearLayoutCompat15, @NonNull LinearLayoutCompat llcLoadingDialog,
      @NonNull ImageView mAdsIV, @NonNull ImageView mCustomIV, @NonNull ImageView mOtherIV,
      @NonNull MaterialCardView monthlyMCV, @NonNull LottieAnimationView premiumLottie,
      @NonNull ProgressBar premiumPB, @NonNull TextView primary,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView subscriptionTV,
      @NonNull TextView termandcondationtext, @NonNull LinearLayout termandconlayout,
      @NonNull TextView tvTermConditionAndPrivacy, @NonNull TextView tvUnlockAllFeatures,
      @NonNull TextView txtContinueWithoutPurchase, @NonNull ImageView yAdsIV,
      @NonNull ImageView yCustomIV, @NonNull ImageView yDuplicateIV, @NonNull ImageView yOthersIV,
      @NonNull MaterialCardView yearlyMCV) {
    this.rootView = rootView;
    this.body = body;
    this.btnSubscribe = btnSubscribe;
    this.cancelAtAnytime = cancelAtAnytime;
    this.headline = headline;
    this.imageView2 = imageView2;
    this.imgCancel = imgCancel;
    this.linearLayoutCompat15 = linearLayoutCompat15;
    this.llcLoadingDialog = llcLoadingDialog;
    this.mAdsIV = mAdsIV;
    this.mCustomIV = mCustomIV;
    this.mOtherIV = mOtherIV;
    this.monthlyMCV = monthlyMCV;
    this.premiumLottie = premiumLottie;
    this.premiumPB = premiumPB;
    this.primary = primary;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subscriptionTV = subscriptionTV;
    this.termandcondationtext = termandcondationtext;
    this.termandconlayout = termandconlayout;
    this.tvTermConditionAndPrivacy = tvTermConditionAndPrivacy;
    this.tvUnlockAllFeatures = tvUnlockAllFeatures;
    this.txtContinueWithoutPurchase = txtContinueWithoutPurchase;
    this.yAdsIV = yAdsIV;
    this.yCustomIV = yCustomIV;
    this.yDuplicateIV = yDuplicateIV;
    this.yOthersIV = yOthersIV;
    this.yearlyMCV = yearlyMCV;
  }

  /**
   * Returns the root with the narrower ConstraintLayout type, so callers need no cast for
   * ConstraintLayout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremium1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremium1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root. Had attach
    // been true, LayoutInflater would return parent and bind would search from the wrong view.
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_premium_1, parent, false);
    // Attaching happens only after inflation, through addView on parent, so a true flag with a
    // null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * Child ids are searched in the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityPremium1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, and a null result breaks past the return to the
    // exception. For example, if only yearlyMCV were missing, all twenty-six earlier lookups would
    // run first, and the message would name yearlyMCV. If several views are missing, only the
    // earliest one in this order is reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cancel_at_anytime;
      TextView cancelAtAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAtAnytime == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat15;
      LinearLayoutCompat linearLayoutCompat15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat15 == null) {
        break missingId;
      }

      id = R.id.llc_loading_dialog;
      LinearLayoutCompat llcLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (llcLoadingDialog == null) {
        break missingId;
      }

      id = R.id.mAdsIV;
      ImageView mAdsIV = ViewBindings.findChildViewById(rootView, id);
      if (mAdsIV == null) {
        break missingId;
      }

      id = R.id.mCustomIV;
      ImageView mCustomIV = ViewBindings.findChildViewById(rootView, id);
      if (mCustomIV == null) {
        break missingId;
      }

      id = R.id.mOtherIV;
      ImageView mOtherIV = ViewBindings.findChildViewById(rootView, id);
      if (mOtherIV == null) {
        break missingId;
      }

      id = R.id.monthlyMCV;
      MaterialCardView monthlyMCV = ViewBindings.findChildViewById(rootView, id);
      if (monthlyMCV == null) {
        break missingId;
      }

      id = R.id.premium_lottie;
      LottieAnimationView premiumLottie = ViewBindings.findChildViewById(rootView, id);
      if (premiumLottie == null) {
        break missingId;
      }

      id = R.id.premiumPB;
      ProgressBar premiumPB = ViewBindings.findChildViewById(rootView, id);
      if (premiumPB == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.termandcondationtext;
      TextView termandcondationtext = ViewBindings.findChildViewById(rootView, id);
      if (termandcondationtext == null) {
        break missingId;
      }

      id = R.id.termandconlayout;
      LinearLayout termandconlayout = ViewBindings.findChildViewById(rootView, id);
      if (termandconlayout == null) {
        break missingId;
      }

      id = R.id.tvTermConditionAndPrivacy;
      TextView tvTermConditionAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditionAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUnlockAllFeatures;
      TextView tvUnlockAllFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllFeatures == null) {
        break missingId;
      }

      id = R.id.txtContinueWithoutPurchase;
      TextView txtContinueWithoutPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueWithoutPurchase == null) {
        break missingId;
      }

      id = R.id.yAdsIV;
      ImageView yAdsIV = ViewBindings.findChildViewById(rootView, id);
      if (yAdsIV == null) {
        break missingId;
      }

      id = R.id.yCustomIV;
      ImageView yCustomIV = ViewBindings.findChildViewById(rootView, id);
      if (yCustomIV == null) {
        break missingId;
      }

      id = R.id.yDuplicateIV;
      ImageView yDuplicateIV = ViewBindings.findChildViewById(rootView, id);
      if (yDuplicateIV == null) {
        break missingId;
      }

      id = R.id.yOthersIV;
      ImageView yOthersIV = ViewBindings.findChildViewById(rootView, id);
      if (yOthersIV == null) {
        break missingId;
      }

      id = R.id.yearlyMCV;
      MaterialCardView yearlyMCV = ViewBindings.findChildViewById(rootView, id);
      if (yearlyMCV == null) {
        break missingId;
      }

      // Reached only when each of the twenty-seven lookups returned a view. The arguments follow
      // the constructor's parameter order exactly.
      return new ActivityPremium1Binding((ConstraintLayout) rootView, body, btnSubscribe,
          cancelAtAnytime, headline, imageView2, imgCancel, linearLayoutCompat15, llcLoadingDialog,
          mAdsIV, mCustomIV, mOtherIV, monthlyMCV, premiumLottie, premiumPB, primary,
          shimmerViewContainer, subscriptionTV, termandcondationtext, termandconlayout,
          tvTermConditionAndPrivacy, tvUnlockAllFeatures, txtContinueWithoutPurchase, yAdsIV,
          yCustomIV, yDuplicateIV, yOthersIV, yearlyMCV);
    }
    // getResourceName maps the failed id to its package:id/entry name. For example, a missing
    // premiumPB gives a message ending in id/premiumPB rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated instance of the in_premium_layout resource and exposes each of its identified
 * child views as a typed, final field, so callers never have to look them up themselves. Either
 * inflate overload builds the view tree and then passes its root to bind, which resolves every
 * child by id in a fixed order and hands them all to the private constructor in one call. If any
 * required child is absent, bind stops at the first one missing and throws instead of returning a
 * partial object. No state is shared between instances, and nothing in the object changes after
 * construction.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Immutable holder for the views of one premium-screen layout; the only way to obtain an instance
 * is through inflate or bind, so every instance either has all its fields set or was never
 * created.
 */
public final class InPremiumLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it must actually be a
   * ConstraintLayout, because bind casts the incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowOne;

  @NonNull
  public final ImageView arrowThree;

  @NonNull
  public final ImageView arrowTwo;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A ConstraintLayout nested beneath the root, found by its own id; it is a different view from
   * rootView even though both share the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewlock;

  @NonNull
  public final ImageView imagelock2;

  @NonNull
  public final ImageView imagelock3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView lock4;

  @NonNull
  public final RadioGroup myRadioGroup;

  /**
   * Declared as a LottieAnimationView from the Lottie library, so the layout element carrying the
   * premium_lottie id must be that class or a subclass for the typed lookup in bind to be usable.
   */
  @NonNull
  public final LottieAnimationView premiumLottie;

  @NonNull
  public final ProgressBar premiumPB;

  @NonNull
  public final RadioButton radioButtonFree;

  @NonNull
  public final RadioButton radioButtonMonthly;

  @NonNull
  public final RadioButton radioButtonOnYear;

  @NonNull
  public final LinearLayout radioLL;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  @NonNull
  public final ImageView tick5;

  @NonNull
  public final TextView tvStartLikeAPro;

  @NonNull
  public final TextView tvTermConditionAndPrivacy;

  @NonNull
  public final TextView tvUnlockAllFeatures;

  private InPremiumLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowOne,
      @NonNull ImageView arrowThree, @NonNull ImageView arrowTwo, @NonNull Button btnSubscribe,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView4, @NonNull ImageView imageViewlock, @NonNull ImageView imagelock2,
      @NonNull ImageView imagelock3, @NonNull LinearLayout linearLayout5, @NonNull ImageView lock4,
      @NonNull RadioGroup myRadioGroup, @NonNull LottieAnimationView premiumLottie,
      @NonNull ProgressBar premiumPB, @NonNull RadioButton radioButtonFree,
      @NonNull RadioButton radioButtonMonthly, @NonNull RadioButton radioButtonOnYear,
      @NonNull LinearLayout radioLL, @NonNull TextView subscriptionTV, @NonNull TextView textView2,
      @NonNull TextView textView7, @NonNull ImageView tick1, @NonNull ImageView tick2,
      @NonNull ImageView tick3, @NonNull ImageView tick5, @NonNull TextView tvStartLikeAPro,
      @NonNull TextView tvTermConditionAndPrivacy, @NonNull TextView tvUnlockAllFeatures) {
    this.rootView = rootView;
    this.arrowOne = arrowOne;
    this.arrowThree = arrowThree;
    this.arrowTwo = arrowTwo;
    this.btnSubscribe = btnSubscribe;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.imageView4 = imageView4;
    this.imageViewlock = imageViewlock;
    this.imagelock2 = imagelock2;
    this.imagelock3 = imagelock3;
    this.linearLayout5 = linearLayout5;
    this.lock4 = lock4;
    this.myRadioGroup = myRadioGroup;
    this.premiumLottie = premiumLottie;
    this.premiumPB = premiumPB;
    this.radioButtonFree = radioButtonFree;
    this.radioButtonMonthly = radioButtonMonthly;
    this.radioButtonOnYear = radioButtonOnYear;
    this.radioLL = radioLL;
    this.subscriptionTV = subscriptionTV;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.tick5 = tick5;
    this.tvStartLikeAPro = tvStartLikeAPro;
    this.tvTermConditionAndPrivacy = tvTermConditionAndPrivacy;
    this.tvUnlockAllFeatures = tvUnlockAllFeatures;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so layout parameters from
   * any future container are not applied during inflation.
   */
  @NonNull
  public static InPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, so the
    // returned View is the layout root itself rather than the parent; attachment is done
    // separately just below.
    View root = inflater.inflate(R.layout.in_premium_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; passing null with false is allowed, as the one-argument overload does.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a bind failure leaves the inflated root already
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView and builds the holder; also usable on a view
   * inflated elsewhere, as long as it is a ConstraintLayout containing all the expected ids.
   */
  @NonNull
  public static InPremiumLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found; for example, if arrowOne is present but arrowThree is not, id holds
      // R.id.arrowThree when the error is built.
      id = R.id.arrowOne;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches, which is what the null check below relies on.
      ImageView arrowOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.arrowThree;
      ImageView arrowThree = ViewBindings.findChildViewById(rootView, id);
      if (arrowThree == null) {
        break missingId;
      }

      id = R.id.arrowTwo;
      ImageView arrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (arrowTwo == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewlock;
      ImageView imageViewlock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewlock == null) {
        break missingId;
      }

      id = R.id.imagelock2;
      ImageView imagelock2 = ViewBindings.findChildViewById(rootView, id);
      if (imagelock2 == null) {
        break missingId;
      }

      id = R.id.imagelock3;
      ImageView imagelock3 = ViewBindings.findChildViewById(rootView, id);
      if (imagelock3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lock4;
      ImageView lock4 = ViewBindings.findChildViewById(rootView, id);
      if (lock4 == null) {
        break missingId;
      }

      id = R.id.myRadioGroup;
      RadioGroup myRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (myRadioGroup == null) {
        break missingId;
      }

      // The resource id here is premium_lottie, while the field is premiumLottie; renaming the id
      // in the layout requires changing this line.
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

      id = R.id.radioButtonFree;
      RadioButton radioButtonFree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFree == null) {
        break missingId;
      }

      id = R.id.radioButtonMonthly;
      RadioButton radioButtonMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMonthly == null) {
        break missingId;
      }

      id = R.id.radioButtonOnYear;
      RadioButton radioButtonOnYear = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOnYear == null) {
        break missingId;
      }

      id = R.id.radioLL;
      LinearLayout radioLL = ViewBindings.findChildViewById(rootView, id);
      if (radioLL == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tick1;
      ImageView tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tick2;
      ImageView tick2 = ViewBindings.findChildViewById(rootView, id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick3;
      ImageView tick3 = ViewBindings.findChildViewById(rootView, id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick5;
      ImageView tick5 = ViewBindings.findChildViewById(rootView, id);
      if (tick5 == null) {
        break missingId;
      }

      id = R.id.tvStartLikeAPro;
      TextView tvStartLikeAPro = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLikeAPro == null) {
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

      // Reached only when all lookups succeeded; the cast throws a ClassCastException if rootView
      // is not a ConstraintLayout, which is a separate failure from a missing child.
      return new InPremiumLayoutBinding((ConstraintLayout) rootView, arrowOne, arrowThree, arrowTwo,
          btnSubscribe, cardView, cardView2, cardView3, closeBtn, constraintLayout, imageView4,
          imageViewlock, imagelock2, imagelock3, linearLayout5, lock4, myRadioGroup,
          premiumLottie, premiumPB, radioButtonFree, radioButtonMonthly, radioButtonOnYear,
          radioLL, subscriptionTV, textView2, textView7, tick1, tick2, tick3, tick5,
          tvStartLikeAPro, tvTermConditionAndPrivacy, tvUnlockAllFeatures);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, such as the app
    // package followed by :id/arrowThree, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; if several are absent, fixing that
    // one and retrying reveals the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the language screen, built from R.layout.activity_language, to typed fields. inflate
 * creates the tree, may attach it to a parent, then calls bind. bind looks up sixteen descendants
 * one after another, including the list, the search field, the toolbar and the ad containers. It
 * returns a binding only when all of them exist and the root is a ConstraintLayout. Any absent id
 * ends the lookup at once and is reported by its resource name in a NullPointerException.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Objects of this class are created only through bind; the fields hold the views found there and
 * never change afterwards.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot for use as the screen's content view or as a child of a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adViewDevider;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView languageCodeTV;

  @NonNull
  public final RecyclerView languageRV;

  @NonNull
  public final LottieAnimationView lavDelete;

  @NonNull
  public final LinearLayout mainAdLL;

  @NonNull
  public final LinearLayout mainNativeShimmerCV;

  @NonNull
  public final Toolbar mainTB;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final FrameLayout nativeAdFL;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final EditText searchETV;

  @NonNull
  public final ShimmerFrameLayout shimmerNativeViewContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbarCL;

  @NonNull
  public final ImageView translationDoneIV;

  /**
   * Reached only from bind after every lookup succeeded, so every argument is known to be non-null
   * here.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull View adViewDevider,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView languageCodeTV,
      @NonNull RecyclerView languageRV, @NonNull LottieAnimationView lavDelete,
      @NonNull LinearLayout mainAdLL, @NonNull LinearLayout mainNativeShimmerCV,
      @NonNull Toolbar mainTB, @NonNull MaterialCardView materialCardView,
      @NonNull FrameLayout nativeAdFL, @NonNull ImageView nextIV, @NonNull EditText searchETV,
      @NonNull ShimmerFrameLayout shimmerNativeViewContainer, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbarCL, @NonNull ImageView translationDoneIV) {
    this.rootView = rootView;
    this.adViewDevider = adViewDevider;
    this.constraintLayout3 = constraintLayout3;
    this.languageCodeTV = languageCodeTV;
    this.languageRV = languageRV;
    this.lavDelete = lavDelete;
    this.mainAdLL = mainAdLL;
    this.mainNativeShimmerCV = mainNativeShimmerCV;
    this.mainTB = mainTB;
    this.materialCardView = materialCardView;
    this.nativeAdFL = nativeAdFL;
    this.nextIV = nextIV;
    this.searchETV = searchETV;
    this.shimmerNativeViewContainer = shimmerNativeViewContainer;
    this.textView = textView;
    this.toolbarCL = toolbarCL;
    this.translationDoneIV = translationDoneIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: with no parent the root gets no parent-derived layout params and stays
   * unattached until the caller places it.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent, while still
    // using parent, if given, to build layout params.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view leaves the already-attached tree in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated by other means, as long as it contains all sixteen ids and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The block exits by either the return at its end or a break; only a break reaches the throw
    // after it.
    missingId: {
      // Each id is stored before its lookup so that a break reports exactly the view that was
      // missing. The order is fixed: if adViewDevider and searchETV are both absent, only
      // adViewDevider appears in the message.
      id = R.id.adViewDevider;
      // findChildViewById checks only the descendants of rootView, so an id placed on the root
      // itself counts as missing.
      View adViewDevider = ViewBindings.findChildViewById(rootView, id);
      if (adViewDevider == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.languageCodeTV;
      TextView languageCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (languageCodeTV == null) {
        break missingId;
      }

      id = R.id.languageRV;
      RecyclerView languageRV = ViewBindings.findChildViewById(rootView, id);
      if (languageRV == null) {
        break missingId;
      }

      id = R.id.lav_delete;
      LottieAnimationView lavDelete = ViewBindings.findChildViewById(rootView, id);
      if (lavDelete == null) {
        break missingId;
      }

      id = R.id.mainAdLL;
      LinearLayout mainAdLL = ViewBindings.findChildViewById(rootView, id);
      if (mainAdLL == null) {
        break missingId;
      }

      id = R.id.mainNativeShimmerCV;
      LinearLayout mainNativeShimmerCV = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeShimmerCV == null) {
        break missingId;
      }

      id = R.id.mainTB;
      Toolbar mainTB = ViewBindings.findChildViewById(rootView, id);
      if (mainTB == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.nativeAdFL;
      FrameLayout nativeAdFL = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFL == null) {
        break missingId;
      }

      id = R.id.nextIV;
      ImageView nextIV = ViewBindings.findChildViewById(rootView, id);
      if (nextIV == null) {
        break missingId;
      }

      id = R.id.searchETV;
      // The EditText type is inferred from the assignment; a view with this id but another class
      // fails with ClassCastException, not the missing-view error.
      EditText searchETV = ViewBindings.findChildViewById(rootView, id);
      if (searchETV == null) {
        break missingId;
      }

      id = R.id.shimmer_native_view_container;
      ShimmerFrameLayout shimmerNativeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeViewContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarCL;
      ConstraintLayout toolbarCL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCL == null) {
        break missingId;
      }

      id = R.id.translationDoneIV;
      ImageView translationDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (translationDoneIV == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adViewDevider, constraintLayout3, languageCodeTV, languageRV, lavDelete, mainAdLL, mainNativeShimmerCV, mainTB, materialCardView, nativeAdFL, nextIV, searchETV, shimmerNativeViewContainer, textView, toolbarCL, translationDoneIV);
    }
    // id still holds the last value assigned before the break, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

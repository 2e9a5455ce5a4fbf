/*
 * Gives typed access to four text views of the adaptiv_banner_shimmer layout, whose root must be a
 * ConstraintLayout. inflate inflates the layout and passes its root to bind. bind looks up each
 * text view by id in order and builds the object only when all four exist, otherwise throwing with
 * the first missing id.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class AdaptivBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adStore;

  private AdaptivBannerShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAttribution, @NonNull TextView adHeadline, @NonNull TextView adPrice,
      @NonNull TextView adStore) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adHeadline = adHeadline;
    this.adPrice = adPrice;
    this.adStore = adStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptivBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent only supplies
   * LayoutParams to the inflater, since attaching, when asked, is done by addView here.
   */
  @NonNull
  public static AdaptivBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaptiv_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptivBannerShimmerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // Ids are checked in the order adAttribution, ad_headline, ad_price, ad_store; if ad_headline
    // is absent, the message names it and ad_price and ad_store are never looked up.
    missingId: {
      id = R.id.adAttribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even with all four views
      // found.
      return new AdaptivBannerShimmerBinding((ConstraintLayout) rootView, adAttribution, adHeadline,
          adPrice, adStore);
    }
    // Names the failing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

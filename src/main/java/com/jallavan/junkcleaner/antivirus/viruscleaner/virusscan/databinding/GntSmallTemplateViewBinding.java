/*
 * Gives typed access to the views of the gnt_small_template_view layout. It differs from the
 * second small template in that background is a ConstraintLayout and it adds a required descLL
 * child. inflate adds the layout's views straight into the given parent and binds that parent, so
 * the parent becomes the binding's root. bind searches for twelve required children in declaration
 * order and throws on the first one it cannot find.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class GntSmallTemplateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView c1;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView cta;

  /**
   * Must be a LinearLayout under the root; bind fails if it is missing.
   */
  @NonNull
  public final LinearLayout descLL;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  private GntSmallTemplateViewBinding(@NonNull View rootView, @NonNull TextView adAttribution,
      @NonNull ConstraintLayout background, @NonNull TextView body, @NonNull CardView c1,
      @NonNull ConstraintLayout content, @NonNull TextView cta, @NonNull LinearLayout descLL,
      @NonNull LinearLayout headline, @NonNull ImageView icon, @NonNull ConstraintLayout middle,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.background = background;
    this.body = body;
    this.c1 = c1;
    this.content = content;
    this.cta = cta;
    this.descLL = descLL;
    this.headline = headline;
    this.icon = icon;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, since the annotation does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the new views to parent as it inflates them. Binding parent afterward
    // means the children are found in the tree they were just added to.
    inflater.inflate(R.layout.gnt_small_template_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it naming the first missing
    // view. If adAttribution through cta exist but descLL does not, the lookup stops at descLL and
    // the error reports that ID; headline and the later views are never looked up.
    missingId: {
      id = R.id.adAttribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.c1;
      CardView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.descLL;
      LinearLayout descLL = ViewBindings.findChildViewById(rootView, id);
      if (descLL == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned views, so no field is null.
      return new GntSmallTemplateViewBinding(rootView, adAttribution, background, body, c1, content,
          cta, descLL, headline, icon, middle, nativeAdView, primary);
    }
    // The resource name makes the failure readable. Here id holds the ID whose lookup failed,
    // because the labeled block exits immediately after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the gnt_small_template_view2 layout, so callers can fill
 * them in without repeated lookups. inflate puts the layout's views directly into a parent the
 * caller supplies, then passes that same parent to bind, so the binding's root is the parent and
 * not a new view. bind looks up every required child by ID in a fixed order. It either builds the
 * binding from all of them or throws, naming the first ID it could not find.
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

public final class GntSmallTemplateView2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView c1;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView cta;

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

  private GntSmallTemplateView2Binding(@NonNull View rootView, @NonNull TextView adAttribution,
      @NonNull LinearLayout background, @NonNull TextView body, @NonNull CardView c1,
      @NonNull ConstraintLayout content, @NonNull TextView cta, @NonNull LinearLayout headline,
      @NonNull ImageView icon, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primary) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.background = background;
    this.body = body;
    this.c1 = c1;
    this.content = content;
    this.cta = cta;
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
  public static GntSmallTemplateView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time; without a parent
    // the inflated views would have no container and bind would have no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the layout's views become parent's children
    // and the returned view is not needed.
    inflater.inflate(R.layout.gnt_small_template_view2, parent);
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateView2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so if a lookup fails and breaks out of this block, id
    // still holds the missing ID and later IDs are never tried. For example, if body is absent,
    // adAttribution and background are found, the search stops at body, and the error names body's
    // resource.
    missingId: {
      id = R.id.adAttribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven lookups succeeded, so every field of the binding is non-null.
      return new GntSmallTemplateView2Binding(rootView, adAttribution, background, body, c1,
          content, cta, headline, icon, middle, nativeAdView, primary);
    }
    // Turns the numeric ID into its resource name for the message; this throw is the only way out
    // of bind other than the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the show_detection_layout_ tree, rooted at a CardView, to typed references for two
 * AppCompatButtons, an AppCompatImageView and five TextViews. inflate creates the views and passes
 * the root to bind. bind checks each of the eight required children in order and builds the
 * binding only when all of them exist. The binding only exposes these views and sets no text, icon
 * or click handler itself.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ShowDetectionLayoutBinding implements ViewBinding {
  /**
   * The root is private, read through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field is looked up under the resource ID acb_ignore; acbUninstall likewise comes from
   * acb_uninstall.
   */
  @NonNull
  public final AppCompatButton acbIgnore;

  @NonNull
  public final AppCompatButton acbUninstall;

  @NonNull
  public final TextView appDetailsTV;

  @NonNull
  public final AppCompatImageView appIconIV;

  @NonNull
  public final TextView appNameTV;

  @NonNull
  public final TextView appPackageNameTV;

  @NonNull
  public final TextView appTypeTV;

  @NonNull
  public final TextView tvMD5TV;

  /**
   * The constructor is private, so every field is filled by bind and none is null.
   */
  private ShowDetectionLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton acbIgnore, @NonNull AppCompatButton acbUninstall,
      @NonNull TextView appDetailsTV, @NonNull AppCompatImageView appIconIV,
      @NonNull TextView appNameTV, @NonNull TextView appPackageNameTV,
      @NonNull TextView appTypeTV, @NonNull TextView tvMD5TV) {
    this.rootView = rootView;
    this.acbIgnore = acbIgnore;
    this.acbUninstall = acbUninstall;
    this.appDetailsTV = appDetailsTV;
    this.appIconIV = appIconIV;
    this.appNameTV = appNameTV;
    this.appPackageNameTV = appPackageNameTV;
    this.appTypeTV = appTypeTV;
    this.tvMD5TV = tvMD5TV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name ends in an underscore, so renaming the XML file means changing this
    // reference as well.
    View root = inflater.inflate(R.layout.show_detection_layout_, parent, false);
    // addView on parent runs only when asked, so a null parent is allowed only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDetectionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its ID for the error below.
    int id;
    missingId: {
      // Children are checked from acb_ignore to tvMD5TV. The first null breaks out, so if
      // appNameTV and tvMD5TV are both absent, only appNameTV is reported.
      id = R.id.acb_ignore;
      AppCompatButton acbIgnore = ViewBindings.findChildViewById(rootView, id);
      if (acbIgnore == null) {
        break missingId;
      }

      id = R.id.acb_uninstall;
      AppCompatButton acbUninstall = ViewBindings.findChildViewById(rootView, id);
      if (acbUninstall == null) {
        break missingId;
      }

      id = R.id.appDetailsTV;
      TextView appDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (appDetailsTV == null) {
        break missingId;
      }

      id = R.id.appIconIV;
      AppCompatImageView appIconIV = ViewBindings.findChildViewById(rootView, id);
      if (appIconIV == null) {
        break missingId;
      }

      id = R.id.appNameTV;
      TextView appNameTV = ViewBindings.findChildViewById(rootView, id);
      if (appNameTV == null) {
        break missingId;
      }

      id = R.id.appPackageNameTV;
      TextView appPackageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (appPackageNameTV == null) {
        break missingId;
      }

      id = R.id.appTypeTV;
      TextView appTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (appTypeTV == null) {
        break missingId;
      }

      id = R.id.tvMD5TV;
      TextView tvMD5TV = ViewBindings.findChildViewById(rootView, id);
      if (tvMD5TV == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new ShowDetectionLayoutBinding((CardView) rootView, acbIgnore, acbUninstall,
          appDetailsTV, appIconIV, appNameTV, appPackageNameTV, appTypeTV, tvMD5TV);
    }
    // The int ID is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

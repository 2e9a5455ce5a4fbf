/*
 * Gives typed access to the activity_image_display layout, whose ConstraintLayout root holds a
 * PhotoView, three AppCompatImageView views and a LinearLayoutCompat. inflate builds the tree and
 * hands the root to bind. bind finds all five children by id, failing with the first absent one,
 * and only then constructs the object.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityImageDisplayBinding implements ViewBinding {
  /**
   * Root of the layout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivDelete;

  @NonNull
  public final AppCompatImageView acivInfo;

  @NonNull
  public final AppCompatImageView acivShare;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final PhotoView pvImage;

  private ActivityImageDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivDelete, @NonNull AppCompatImageView acivInfo,
      @NonNull AppCompatImageView acivShare, @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull PhotoView pvImage) {
    this.rootView = rootView;
    this.acivDelete = acivDelete;
    this.acivInfo = acivInfo;
    this.acivShare = acivShare;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.pvImage = pvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching is done below, so root stays the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.activity_image_display, parent, false);
    // attachToParent true with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Setting id before each lookup means that, after a break, id names the view that was missing.
    missingId: {
      id = R.id.aciv_delete;
      AppCompatImageView acivDelete = ViewBindings.findChildViewById(rootView, id);
      if (acivDelete == null) {
        break missingId;
      }

      id = R.id.aciv_info;
      AppCompatImageView acivInfo = ViewBindings.findChildViewById(rootView, id);
      if (acivInfo == null) {
        break missingId;
      }

      id = R.id.aciv_share;
      AppCompatImageView acivShare = ViewBindings.findChildViewById(rootView, id);
      if (acivShare == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.pv_image;
      // This lookup runs only if the four before it succeeded, since the order sets which missing
      // view is reported first.
      PhotoView pvImage = ViewBindings.findChildViewById(rootView, id);
      if (pvImage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityImageDisplayBinding((ConstraintLayout) rootView, acivDelete, acivInfo,
          acivShare, linearLayoutCompat3, pvImage);
    }
    // The exception message uses the full resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

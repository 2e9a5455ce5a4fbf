/*
 * Gives typed access to the review_dialog layout, rooted at a ConstraintLayout with two
 * MaterialButtons, three LinearLayoutCompat containers and a ProgressBar. inflate builds the tree
 * and delegates to bind. bind finds the six children in a fixed order and either returns a
 * complete binding or throws, naming the first missing ID.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ReviewDialogBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCL;

  @NonNull
  public final MaterialButton btnNoThanks;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final ProgressBar loadingPB;

  /**
   * The constructor is private, so instances come only from bind with every view present.
   */
  private ReviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnCL, @NonNull MaterialButton btnNoThanks,
      @NonNull MaterialButton btnReview, @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull ProgressBar loadingPB) {
    this.rootView = rootView;
    this.btnCL = btnCL;
    this.btnNoThanks = btnNoThanks;
    this.btnReview = btnReview;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.loadingPB = loadingPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container for layout params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets parent supply layout params
    // while keeping attachment optional. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its ID for the error below.
    int id;
    missingId: {
      // The check order is btnCL, btnNoThanks, btnReview, linearLayoutCompat7,
      // linearLayoutCompat8, loadingPB. If both buttons are missing, the error names btnNoThanks.
      id = R.id.btnCL;
      LinearLayoutCompat btnCL = ViewBindings.findChildViewById(rootView, id);
      if (btnCL == null) {
        break missingId;
      }

      id = R.id.btnNoThanks;
      MaterialButton btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnReview;
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat7;
      LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat8;
      LinearLayoutCompat linearLayoutCompat8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat8 == null) {
        break missingId;
      }

      id = R.id.loadingPB;
      ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed.
      return new ReviewDialogBinding((ConstraintLayout) rootView, btnCL, btnNoThanks, btnReview,
          linearLayoutCompat7, linearLayoutCompat8, loadingPB);
    }
    // getResourceName gives the package:type/entry form of the ID that was still held when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

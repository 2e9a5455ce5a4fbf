/*
 * Gives typed access to the views of the go_to_main_dialog layout, whose root must be a
 * ConstraintLayout. The one-argument inflate forwards to the three-argument form with no parent
 * and no attaching. That form inflates a new root, optionally adds it to the parent, and passes it
 * to bind. bind finds eight required children by ID in a fixed order, then casts the root and
 * builds the binding, or throws naming the first missing ID.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class GoToMainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCL;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final ProgressBar loadingPB;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final TextView txtGoToMainDescription;

  @NonNull
  public final TextView txtGoToMainTitle;

  @NonNull
  public final MaterialButton yesBtn;

  private GoToMainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnCL, @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull ProgressBar loadingPB,
      @NonNull MaterialButton noBtn, @NonNull TextView txtGoToMainDescription,
      @NonNull TextView txtGoToMainTitle, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.btnCL = btnCL;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.loadingPB = loadingPB;
    this.noBtn = noBtn;
    this.txtGoToMainDescription = txtGoToMainDescription;
    this.txtGoToMainTitle = txtGoToMainTitle;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoToMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the layout root's layout_ attributes to any
    // container, so the caller sets layout parameters when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoToMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for the parent's type while leaving the attach to the step below. This way the returned view
    // is always the new root, never the parent.
    View root = inflater.inflate(R.layout.go_to_main_dialog, parent, false);
    // When attachToParent is true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoToMainDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one, so breaking out leaves id
    // naming the first missing child. If btnCL is present but linearLayoutCompat7 is not, the
    // error names linearLayoutCompat7 and nothing after it is looked up.
    missingId: {
      id = R.id.btnCL;
      LinearLayoutCompat btnCL = ViewBindings.findChildViewById(rootView, id);
      if (btnCL == null) {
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

      id = R.id.noBtn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.txtGoToMainDescription;
      TextView txtGoToMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToMainDescription == null) {
        break missingId;
      }

      id = R.id.txtGoToMainTitle;
      TextView txtGoToMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToMainTitle == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found, so a missing ID is reported before
      // any ClassCastException from a root of the wrong class.
      return new GoToMainDialogBinding((ConstraintLayout) rootView, btnCL, linearLayoutCompat7,
          linearLayoutCompat8, loadingPB, noBtn, txtGoToMainDescription, txtGoToMainTitle, yesBtn);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

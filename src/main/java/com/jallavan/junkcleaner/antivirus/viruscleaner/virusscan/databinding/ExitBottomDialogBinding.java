/*
 * Binds a layout with a LinearLayout root to twenty typed child references. They are six
 * TextViews, six ImageViews, four ConstraintLayouts, three LinearLayouts and one MaterialButton.
 * Both inflate overloads funnel into bind. Bind looks up each id in a fixed order and hands the
 * views to the private constructor only when all twenty are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The resulting fields are final, so each binding
 * object stays tied to the single view tree it was built from.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ExitBottomDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the layout's root itself, while bottomSheet is
   * a separate LinearLayout found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id R.id.bottom_sheet, so the field name and the resource id differ in
   * spelling.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Typed as TextView even though the name begins with btn, so only TextView members are reachable
   * through it; the same holds for btnExit and btnExitApp.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnExitApp;

  /**
   * The only MaterialButton in this binding.
   */
  @NonNull
  public final MaterialButton btnRateUs;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout exitAppCL;

  @NonNull
  public final TextView headerTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout linearBtns;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ConstraintLayout rattingCL;

  @NonNull
  public final LinearLayout rattingTextLL;

  /**
   * star1 through star5 are five separate ImageView fields with no array behind them, so code that
   * treats them as a row must reach each one by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleMsgTV;

  /**
   * Private; bind passes the root and then twenty children by position. Several arguments share a
   * type, such as five ImageViews in a row, so a swapped pair would still compile and silently
   * cross-wire fields.
   */
  private ExitBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView btnCancel, @NonNull TextView btnExit,
      @NonNull TextView btnExitApp, @NonNull MaterialButton btnRateUs,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout exitAppCL,
      @NonNull TextView headerTV, @NonNull ImageView imageView,
      @NonNull ConstraintLayout linearBtns, @NonNull LinearLayout linearLayout10,
      @NonNull ConstraintLayout rattingCL, @NonNull LinearLayout rattingTextLL,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView textView3,
      @NonNull TextView titleMsgTV) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnExitApp = btnExitApp;
    this.btnRateUs = btnRateUs;
    this.constraintLayout7 = constraintLayout7;
    this.exitAppCL = exitAppCL;
    this.headerTV = headerTV;
    this.imageView = imageView;
    this.linearBtns = linearBtns;
    this.linearLayout10 = linearLayout10;
    this.rattingCL = rattingCL;
    this.rattingTextLL = rattingTextLL;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textView3 = textView3;
    this.titleMsgTV = titleMsgTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent LayoutParams to be read into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because an attaching inflate returns the parent, not the inflated
    // root that bind needs. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.exit_bottom_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the first in this
      // sequence is named in the exception.
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnExitApp;
      TextView btnExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExitApp == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      // findChildViewById is generic, and the declared type here fixes the expected class. A view
      // of another class under this id fails with a ClassCastException at this assignment rather
      // than with the missing-view exception.
      MaterialButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.exitAppCL;
      ConstraintLayout exitAppCL = ViewBindings.findChildViewById(rootView, id);
      if (exitAppCL == null) {
        break missingId;
      }

      id = R.id.headerTV;
      TextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearBtns;
      ConstraintLayout linearBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBtns == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.rattingCL;
      ConstraintLayout rattingCL = ViewBindings.findChildViewById(rootView, id);
      if (rattingCL == null) {
        break missingId;
      }

      id = R.id.rattingTextLL;
      LinearLayout rattingTextLL = ViewBindings.findChildViewById(rootView, id);
      if (rattingTextLL == null) {
        break missingId;
      }

      // The star ids are checked from 1 to 5, so with stars 3 and 5 both absent the message names
      // star3.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleMsgTV;
      TextView titleMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (titleMsgTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class makes bind
      // throw a ClassCastException here.
      return new ExitBottomDialogBinding((LinearLayout) rootView, bottomSheet, btnCancel, btnExit,
          btnExitApp, btnRateUs, constraintLayout7, exitAppCL, headerTV, imageView, linearBtns,
          linearLayout10, rattingCL, rattingTextLL, star1, star2, star3, star4, star5, textView3,
          titleMsgTV);
    }
    // Example: if every lookup before titleMsgTV succeeds and it alone is absent, id still holds
    // R.id.titleMsgTV, and the message ends with a name of the form package:id/titleMsgTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

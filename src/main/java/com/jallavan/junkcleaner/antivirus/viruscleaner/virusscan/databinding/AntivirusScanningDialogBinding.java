/*
 * Gives typed access to the views of the antivirus_scanning_dialog layout, whose root must be a
 * CoordinatorLayout. The inflate overloads inflate that layout and pass its root to bind, which
 * can also be used on a tree already inflated from it. bind checks nine required children by id in
 * a fixed order and returns an instance only when every one exists; otherwise it throws an
 * exception naming the first missing id. Instances keep only final references, so fields stay
 * bound to the same views.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Unlike the other bindings in this package, the root is a CoordinatorLayout, so getRoot() returns
 * that type and bind casts to it.
 */
public final class AntivirusScanningDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView antivirusCv;

  @NonNull
  public final ImageView antivirusInfoBtn;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView deepScanCv;

  @NonNull
  public final ImageView deepScanInfoBtn;

  @NonNull
  public final ConstraintLayout deepScanLayout;

  /**
   * Reached only through bind, which has already confirmed each view, so no argument is checked
   * again here.
   */
  private AntivirusScanningDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView antivirusCv, @NonNull ImageView antivirusInfoBtn,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView cancelBtn, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull CardView deepScanCv, @NonNull ImageView deepScanInfoBtn,
      @NonNull ConstraintLayout deepScanLayout) {
    this.rootView = rootView;
    this.antivirusCv = antivirusCv;
    this.antivirusInfoBtn = antivirusInfoBtn;
    this.bottomSheet = bottomSheet;
    this.cancelBtn = cancelBtn;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.deepScanCv = deepScanCv;
    this.deepScanInfoBtn = deepScanInfoBtn;
    this.deepScanLayout = deepScanLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntivirusScanningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly; with attachToParent false, parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static AntivirusScanningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.antivirus_scanning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntivirusScanningDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // Lookups stop at the first null: if antivirus_cv and antivirus_info_btn are found but
    // bottom_sheet is not, id holds R.id.bottom_sheet and the six later views are never searched.
    missingId: {
      id = R.id.antivirus_cv;
      CardView antivirusCv = ViewBindings.findChildViewById(rootView, id);
      if (antivirusCv == null) {
        break missingId;
      }

      id = R.id.antivirus_info_btn;
      ImageView antivirusInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (antivirusInfoBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.deep_scan_cv;
      CardView deepScanCv = ViewBindings.findChildViewById(rootView, id);
      if (deepScanCv == null) {
        break missingId;
      }

      id = R.id.deep_scan_info_btn;
      ImageView deepScanInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (deepScanInfoBtn == null) {
        break missingId;
      }

      id = R.id.deep_scan_layout;
      ConstraintLayout deepScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (deepScanLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new AntivirusScanningDialogBinding((CoordinatorLayout) rootView, antivirusCv,
          antivirusInfoBtn, bottomSheet, cancelBtn, cardView5, cardView6, deepScanCv,
          deepScanInfoBtn, deepScanLayout);
    }
    // getResourceName yields the failed id's package:type/entry name; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_manage_apps layout, so callers can reach
 * each widget without their own findViewById calls. Both inflate overloads build the layout and
 * pass its root to bind, and bind alone can wrap a tree that is already inflated. bind looks up
 * all thirteen required child ids in a fixed order and calls the private constructor only when
 * every lookup succeeds. The first id that is not found stops the lookups and raises a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityManageAppsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final ConstraintLayout clOptions;

  /**
   * A ConstraintLayout Group is not drawn itself. Changing its visibility applies to every view it
   * references, so one call affects that whole set of widgets.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final Group groupScanning;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LottieAnimationView lavScanning;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRemoveApp;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityManageAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOperate, @NonNull ConstraintLayout clOptions,
      @NonNull Group groupData, @NonNull Group groupScanning, @NonNull ImageView imgBack,
      @NonNull ImageView ivArrow, @NonNull LottieAnimationView lavScanning,
      @NonNull RecyclerView rvApp, @NonNull Spinner spinner, @NonNull TextView textView9,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvRemoveApp) {
    this.rootView = rootView;
    this.clOperate = clOperate;
    this.clOptions = clOptions;
    this.groupData = groupData;
    this.groupScanning = groupScanning;
    this.imgBack = imgBack;
    this.ivArrow = ivArrow;
    this.lavScanning = lavScanning;
    this.rvApp = rvApp;
    this.spinner = spinner;
    this.textView9 = textView9;
    this.toolbarLayout = toolbarLayout;
    this.tvDescription = tvDescription;
    this.tvRemoveApp = tvRemoveApp;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type that bind
   * cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params that depend on a parent
   * container.
   */
  @NonNull
  public static ActivityManageAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root. With
    // true, LayoutInflater would return parent, and bind would then search from the wrong view.
    // Passing parent here still lets the root get matching layout params.
    View root = inflater.inflate(R.layout.activity_manage_apps, parent, false);
    // Attaching calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityManageAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that view's id, so breaking out of the block leaves id on
    // the view that failed. Because the checks run in this order, if both cl_options and rv_app
    // were absent, only cl_options would be reported.
    missingId: {
      id = R.id.cl_operate;
      ConstraintLayout clOperate = ViewBindings.findChildViewById(rootView, id);
      if (clOperate == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.group_scanning;
      Group groupScanning = ViewBindings.findChildViewById(rootView, id);
      if (groupScanning == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lav_scanning;
      LottieAnimationView lavScanning = ViewBindings.findChildViewById(rootView, id);
      if (lavScanning == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_remove_app;
      TextView tvRemoveApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveApp == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups returned non-null views.
      return new ActivityManageAppsBinding((ConstraintLayout) rootView, clOperate, clOptions,
          groupData, groupScanning, imgBack, ivArrow, lavScanning, rvApp, spinner, textView9,
          toolbarLayout, tvDescription, tvRemoveApp);
    }
    // getResourceName turns the int id into a readable package:id/entry name. For example, a
    // missing cl_options gives a message ending in id/cl_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

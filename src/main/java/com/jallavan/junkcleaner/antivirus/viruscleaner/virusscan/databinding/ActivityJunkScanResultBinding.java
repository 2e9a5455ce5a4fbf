/*
 * Binds the junk-scan result screen. inflate creates the tree from
 * R.layout.activity_junk_scan_result and hands it to bind. bind resolves six child views by id,
 * stops at the first one that is absent, and otherwise wraps them with the root, cast to
 * ConstraintLayout, in a binding whose references are fixed once constructed.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityJunkScanResultBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cleanCacheBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat12;

  @NonNull
  public final LinearLayoutCompat llTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityJunkScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cleanCacheBtn, @NonNull ImageView imgBack,
      @NonNull LinearLayoutCompat linearLayoutCompat12, @NonNull LinearLayoutCompat llTabLayout,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cleanCacheBtn = cleanCacheBtn;
    this.imgBack = imgBack;
    this.linearLayoutCompat12 = linearLayoutCompat12;
    this.llTabLayout = llTabLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJunkScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunkScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout params
    // and the inflated root is returned; attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_junk_scan_result, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a missing id throws after the tree is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJunkScanResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated ahead of each lookup so a break leaves the failing id in place. Checks
      // follow field order, so if both cleanCacheBtn and viewPager are missing, only cleanCacheBtn
      // is reported.
      id = R.id.cleanCacheBtn;
      // Only the descendants of rootView are searched; a found view of another class throws
      // ClassCastException on this assignment instead of the missing-view error.
      MaterialButton cleanCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanCacheBtn == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat12;
      LinearLayoutCompat linearLayoutCompat12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat12 == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayoutCompat llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, otherwise this cast throws.
      return new ActivityJunkScanResultBinding((ConstraintLayout) rootView, cleanCacheBtn, imgBack,
          linearLayoutCompat12, llTabLayout, recyclerView, viewPager);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_cache_junk layout: the junk list, the select-all
 * checkbox and label, the Lottie animation and the surrounding constraint layouts. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required child by id
 * in a fixed order and builds the instance only when every one is found. Otherwise it throws and
 * names the first id that was not found. The root must be a LinearLayout because bind casts it,
 * and an instance holds nothing but these final view references.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class FragmentCacheJunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allJunkRV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView fragmentTextTv;

  @NonNull
  public final LottieAnimationView lavNoDataFound;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ConstraintLayout mainLCL;

  @NonNull
  public final CheckBox selectAllCB;

  @NonNull
  public final TextView selectAllTV;

  private FragmentCacheJunkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allJunkRV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView fragmentTextTv,
      @NonNull LottieAnimationView lavNoDataFound, @NonNull ConstraintLayout mainCL,
      @NonNull ConstraintLayout mainLCL, @NonNull CheckBox selectAllCB,
      @NonNull TextView selectAllTV) {
    this.rootView = rootView;
    this.allJunkRV = allJunkRV;
    this.constraintLayout2 = constraintLayout2;
    this.fragmentTextTv = fragmentTextTv;
    this.lavNoDataFound = lavNoDataFound;
    this.mainCL = mainCL;
    this.mainLCL = mainLCL;
    this.selectAllCB = selectAllCB;
    this.selectAllTV = selectAllTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCacheJunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCacheJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand afterwards,
    // and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_cache_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCacheJunkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. If several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.allJunkRV;
      RecyclerView allJunkRV = ViewBindings.findChildViewById(rootView, id);
      if (allJunkRV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fragmentTextTv;
      TextView fragmentTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextTv == null) {
        break missingId;
      }

      id = R.id.lav_no_data_found;
      LottieAnimationView lavNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (lavNoDataFound == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.mainLCL;
      ConstraintLayout mainLCL = ViewBindings.findChildViewById(rootView, id);
      if (mainLCL == null) {
        break missingId;
      }

      id = R.id.selectAllCB;
      CheckBox selectAllCB = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCB == null) {
        break missingId;
      }

      id = R.id.selectAllTV;
      TextView selectAllTV = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCacheJunkBinding((LinearLayout) rootView, allJunkRV, constraintLayout2,
          fragmentTextTv, lavNoDataFound, mainCL, mainLCL, selectAllCB, selectAllTV);
    }
    // Turns the numeric id into its resource name for the message, so it names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

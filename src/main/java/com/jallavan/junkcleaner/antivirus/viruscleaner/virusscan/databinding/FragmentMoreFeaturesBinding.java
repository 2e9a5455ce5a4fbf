/*
 * Gives typed access to the four required child views of R.layout.fragment_more_features under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves backIV,
 * linearLayoutCompat13, rvMoreFeatures and textView10 in that order, then either wraps them in a
 * new instance or throws, naming the first id that is absent.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class FragmentMoreFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  /**
   * The view with this id must be a ConstraintLayout, or the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat13;

  /**
   * No adapter or layout manager is set here; callers attach them before any items show.
   */
  @NonNull
  public final RecyclerView rvMoreFeatures;

  @NonNull
  public final TextView textView10;

  private FragmentMoreFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull ConstraintLayout linearLayoutCompat13,
      @NonNull RecyclerView rvMoreFeatures, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.linearLayoutCompat13 = linearLayoutCompat13;
    this.rvMoreFeatures = rvMoreFeatures;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns this layout's root rather than the
    // parent; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_more_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreFeaturesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat13;
      ConstraintLayout linearLayoutCompat13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat13 == null) {
        break missingId;
      }

      id = R.id.rvMoreFeatures;
      RecyclerView rvMoreFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreFeatures == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, so the root cast to ConstraintLayout is the
      // final check.
      return new FragmentMoreFeaturesBinding((ConstraintLayout) rootView, backIV,
          linearLayoutCompat13, rvMoreFeatures, textView10);
    }
    // The full resource name, ending in :id/ and the id's entry name, is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

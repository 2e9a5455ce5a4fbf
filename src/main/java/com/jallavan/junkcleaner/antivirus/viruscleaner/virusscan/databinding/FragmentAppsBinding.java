/*
 * Gives typed access to a layout with a ConstraintLayout root and five children found by id: an
 * ImageView, a RecyclerView, a CardView, an EditText and a TextView. Both inflate overloads hand
 * the inflated root to bind. Bind creates the binding only after all five lookups succeed, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView mainRV;

  /**
   * Typed as CardView, not as a search widget; the text input sits in the separate searchViewET
   * field.
   */
  @NonNull
  public final CardView searchView;

  @NonNull
  public final EditText searchViewET;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes through bind with all five children already checked for null.
   */
  private FragmentAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull RecyclerView mainRV, @NonNull CardView searchView, @NonNull EditText searchViewET,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.mainRV = mainRV;
    this.searchView = searchView;
    this.searchViewET = searchViewET;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without parent LayoutParams to be read
    // into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root, which bind needs,
    // instead of the parent. Attaching is done by hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mainRV;
      // Only looked up here; this binding sets no adapter or layout manager on the RecyclerView.
      RecyclerView mainRV = ViewBindings.findChildViewById(rootView, id);
      if (mainRV == null) {
        break missingId;
      }

      id = R.id.searchView;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewET;
      EditText searchViewET = ViewBindings.findChildViewById(rootView, id);
      if (searchViewET == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or bind fails with a
      // ClassCastException.
      return new FragmentAppsBinding((ConstraintLayout) rootView, imageView3, mainRV, searchView,
          searchViewET, textView);
    }
    // Example: if mainRV is absent, only imageView3 has been found, id holds R.id.mainRV, and the
    // message ends with a name of the form package:id/mainRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

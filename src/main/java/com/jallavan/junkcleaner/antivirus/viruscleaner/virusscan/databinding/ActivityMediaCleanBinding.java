/*
 * Binds the activity_media_clean layout by turning eight required child ids into typed, non-null
 * fields on one object. Either inflate overload inflates the layout and then calls bind on the new
 * root. bind can also be given an existing tree directly. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a partly filled binding is
 * never returned.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityMediaCleanBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayoutCompat and returned by getRoot. bind casts the root view
   * to this type, so a layout with any other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvPercAr;

  @NonNull
  public final AppCompatTextView actvPercOther;

  @NonNull
  public final AppCompatTextView actvPercentage;

  @NonNull
  public final AppCompatTextView actvStorage;

  @NonNull
  public final ImageView imgBack;

  /**
   * A second LinearLayoutCompat, found below the root; it is separate from rootView even though it
   * has the same type.
   */
  @NonNull
  public final LinearLayoutCompat llcStill;

  @NonNull
  public final RecyclerView recyclerViewMedia;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Only bind calls this constructor, so every field it sets has been checked for null.
   */
  private ActivityMediaCleanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvPercAr, @NonNull AppCompatTextView actvPercOther,
      @NonNull AppCompatTextView actvPercentage, @NonNull AppCompatTextView actvStorage,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat llcStill,
      @NonNull RecyclerView recyclerViewMedia, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.actvPercAr = actvPercAr;
    this.actvPercOther = actvPercOther;
    this.actvPercentage = actvPercentage;
    this.actvStorage = actvStorage;
    this.imgBack = imgBack;
    this.llcStill = llcStill;
    this.recyclerViewMedia = recyclerViewMedia;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the result is the layout root rather than
    // parent, and bind gets the right view. It is added to parent afterwards if asked. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_media_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks through the descendants of rootView for each id; the root itself is never matched as one
   * of the eight children.
   */
  @NonNull
  public static ActivityMediaCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, and a null result breaks to the code after the block,
    // taking that id with it. The order decides which view is named: if actv_storage and
    // toolbarLayout were both missing, the message names actv_storage.
    missingId: {
      id = R.id.actv_perc_ar;
      AppCompatTextView actvPercAr = ViewBindings.findChildViewById(rootView, id);
      if (actvPercAr == null) {
        break missingId;
      }

      id = R.id.actv_perc_other;
      AppCompatTextView actvPercOther = ViewBindings.findChildViewById(rootView, id);
      if (actvPercOther == null) {
        break missingId;
      }

      id = R.id.actv_percentage;
      AppCompatTextView actvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (actvPercentage == null) {
        break missingId;
      }

      id = R.id.actv_storage;
      AppCompatTextView actvStorage = ViewBindings.findChildViewById(rootView, id);
      if (actvStorage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llc_still;
      LinearLayoutCompat llcStill = ViewBindings.findChildViewById(rootView, id);
      if (llcStill == null) {
        break missingId;
      }

      id = R.id.recyclerViewMedia;
      RecyclerView recyclerViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMedia == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityMediaCleanBinding((LinearLayoutCompat) rootView, actvPercAr, actvPercOther,
          actvPercentage, actvStorage, imgBack, llcStill, recyclerViewMedia, toolbarLayout);
    }
    // Converts the id to its package:id/entry resource name, so the error reads, for example,
    // "Missing required view with ID: " followed by a name ending in id/llc_still.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

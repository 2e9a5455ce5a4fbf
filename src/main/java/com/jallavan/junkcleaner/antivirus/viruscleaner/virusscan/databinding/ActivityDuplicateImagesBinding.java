/*
 * Ties the activity_duplicate_images layout to typed fields for a button, three text views, a back
 * image, a Lottie animation, two LinearLayoutCompat containers, a progress bar, a RecyclerView and
 * a LinearLayout toolbar. inflate creates the tree from the layout resource and delegates to bind.
 * bind finds all eleven children by id, in a fixed order, and builds the object only if none is
 * missing; otherwise it throws naming the first absent one. Callers then reach the whole tree
 * through getRoot and each widget through its public final field, which is never null on a built
 * instance.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityDuplicateImagesBinding implements ViewBinding {
  /**
   * Root view of the layout, not exposed as a field but returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbDeleteImages;

  @NonNull
  public final AppCompatTextView actvPercentage;

  @NonNull
  public final AppCompatTextView actvScanning;

  @NonNull
  public final AppCompatTextView actvSelectedGroupsCount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavFindDuplicateImages;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llcEmpty;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvDuplicateGroups;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Only bind calls this, after confirming every argument refers to a found view.
   */
  private ActivityDuplicateImagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbDeleteImages, @NonNull AppCompatTextView actvPercentage,
      @NonNull AppCompatTextView actvScanning, @NonNull AppCompatTextView actvSelectedGroupsCount,
      @NonNull ImageView imgBack, @NonNull LottieAnimationView lavFindDuplicateImages,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat llcEmpty,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvDuplicateGroups,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.acbDeleteImages = acbDeleteImages;
    this.actvPercentage = actvPercentage;
    this.actvScanning = actvScanning;
    this.actvSelectedGroupsCount = actvSelectedGroupsCount;
    this.imgBack = imgBack;
    this.lavFindDuplicateImages = lavFindDuplicateImages;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llcEmpty = llcEmpty;
    this.pbLoading = pbLoading;
    this.rvDuplicateGroups = rvDuplicateGroups;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The returned root has no
   * container-specific layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDuplicateImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching. root therefore stays the layout's own root, which bind must receive,
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_duplicate_images, parent, false);
    // Attaching is done by hand here. It requires parent to be non-null, since addView on a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id first and breaks out of this labeled block on null. Control then
    // falls to the code after the block with id naming the failed view, while success returns from
    // inside the block.
    missingId: {
      id = R.id.acb_delete_images;
      // The search covers views inside rootView, not rootView itself, so the root cannot satisfy
      // any of these ids.
      AppCompatButton acbDeleteImages = ViewBindings.findChildViewById(rootView, id);
      if (acbDeleteImages == null) {
        break missingId;
      }

      id = R.id.actv_percentage;
      AppCompatTextView actvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (actvPercentage == null) {
        break missingId;
      }

      id = R.id.actv_scanning;
      AppCompatTextView actvScanning = ViewBindings.findChildViewById(rootView, id);
      if (actvScanning == null) {
        break missingId;
      }

      id = R.id.actv_selected_groups_count;
      AppCompatTextView actvSelectedGroupsCount = ViewBindings.findChildViewById(rootView, id);
      if (actvSelectedGroupsCount == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lav_find_duplicate_images;
      LottieAnimationView lavFindDuplicateImages = ViewBindings.findChildViewById(rootView, id);
      if (lavFindDuplicateImages == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.llc_empty;
      LinearLayoutCompat llcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llcEmpty == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_duplicate_groups;
      RecyclerView rvDuplicateGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvDuplicateGroups == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat. A root of another type
      // passed to bind raises ClassCastException here, after all lookups pass.
      return new ActivityDuplicateImagesBinding((LinearLayoutCompat) rootView, acbDeleteImages,
          actvPercentage, actvScanning, actvSelectedGroupsCount, imgBack, lavFindDuplicateImages,
          linearLayoutCompat, llcEmpty, pbLoading, rvDuplicateGroups, toolbarLayout);
    }
    // Turns the numeric id into its full resource name for the message. Example: if
    // acb_delete_images is found but actv_percentage is not, the exception names actv_percentage,
    // and later views such as pb_loading are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

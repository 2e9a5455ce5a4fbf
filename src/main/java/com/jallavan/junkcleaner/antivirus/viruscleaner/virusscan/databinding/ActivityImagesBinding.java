/*
 * Binds the activity_images layout to typed fields. The inflate methods build the tree from that
 * layout resource and pass its ConstraintLayout root to bind. bind locates eight required children
 * by id, in a fixed order, and builds an instance only when all are found; the first absent one
 * aborts with an exception naming it. The constructor is private, so every instance comes from
 * bind, and every public field on it refers to a view found under that root.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityImagesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbDelete;

  @NonNull
  public final AppCompatTextView actvSelectedImagesCount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat14;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Typed as LinearLayoutCompat, so the layout's view with id loadingPB must be that class for
   * bind to work with it.
   */
  @NonNull
  public final LinearLayoutCompat loadingPB;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvEmptyId;

  /**
   * Private so every argument has already passed bind's lookups.
   */
  private ActivityImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbDelete, @NonNull AppCompatTextView actvSelectedImagesCount,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat linearLayoutCompat14,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat loadingPB,
      @NonNull RecyclerView rvImages, @NonNull TextView tvEmptyId) {
    this.rootView = rootView;
    this.acbDelete = acbDelete;
    this.actvSelectedImagesCount = actvSelectedImagesCount;
    this.imgBack = imgBack;
    this.linearLayoutCompat14 = linearLayoutCompat14;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingPB = loadingPB;
    this.rvImages = rvImages;
    this.tvEmptyId = tvEmptyId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The caller has to attach getRoot itself, and the root carries no
   * layout params from a container.
   */
  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own top view rather than
    // parent, and parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_images, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On each null lookup the break leaves this labeled block with id still holding the failed id,
    // and execution goes on to the error path below. Success returns from inside the block.
    missingId: {
      id = R.id.acb_delete;
      // findChildViewById looks through rootView's descendants only, so rootView's own id never
      // matches.
      AppCompatButton acbDelete = ViewBindings.findChildViewById(rootView, id);
      if (acbDelete == null) {
        break missingId;
      }

      id = R.id.actv_selected_images_count;
      AppCompatTextView actvSelectedImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (actvSelectedImagesCount == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat14;
      LinearLayoutCompat linearLayoutCompat14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat14 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loadingPB;
      LinearLayoutCompat loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvEmptyId;
      TextView tvEmptyId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyId == null) {
        break missingId;
      }

      // Reached once all eight lookups succeed. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityImagesBinding((ConstraintLayout) rootView, acbDelete,
          actvSelectedImagesCount, imgBack, linearLayoutCompat14, linearLayoutCompat2, loadingPB,
          rvImages, tvEmptyId);
    }
    // Example: if rv_images and tvEmptyId are both absent, rv_images is checked first, so only its
    // full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

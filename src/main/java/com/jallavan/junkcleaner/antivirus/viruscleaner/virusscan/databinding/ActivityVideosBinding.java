/*
 * Binds the activity_videos layout to typed fields: a delete button, a selected-count text, a back
 * image, two LinearLayoutCompat containers, the video list and an empty-state text. The two
 * inflate methods inflate the layout and pass the root to bind, and bind can also wrap a view
 * inflated elsewhere. bind checks the seven children in declaration order and stops at the first
 * one that is absent. An instance is built only after every check passes, so no public field is
 * ever null. A failed check throws with the resource name of the view that was missing.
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

public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbDelete;

  @NonNull
  public final AppCompatTextView actvSelectedVideosCount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat14;

  /**
   * Typed LinearLayoutCompat, so the view under this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat loadingPB;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvEmptyId;

  private ActivityVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbDelete, @NonNull AppCompatTextView actvSelectedVideosCount,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat linearLayoutCompat14,
      @NonNull LinearLayoutCompat loadingPB, @NonNull RecyclerView rvVideos,
      @NonNull TextView tvEmptyId) {
    this.rootView = rootView;
    this.acbDelete = acbDelete;
    this.actvSelectedVideosCount = actvSelectedVideosCount;
    this.imgBack = imgBack;
    this.linearLayoutCompat14 = linearLayoutCompat14;
    this.loadingPB = loadingPB;
    this.rvVideos = rvVideos;
    this.tvEmptyId = tvEmptyId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent may still shape the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The id variable is set before each lookup, so whichever break fires leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.acb_delete;
      AppCompatButton acbDelete = ViewBindings.findChildViewById(rootView, id);
      if (acbDelete == null) {
        break missingId;
      }

      id = R.id.actv_selected_videos_count;
      AppCompatTextView actvSelectedVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (actvSelectedVideosCount == null) {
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

      // The order of checks decides which id is reported: if both loadingPB and tvEmptyId are
      // missing, only loadingPB appears in the exception.
      id = R.id.loadingPB;
      LinearLayoutCompat loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tvEmptyId;
      TextView tvEmptyId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyId == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; a root that is not a ConstraintLayout
      // fails at this cast.
      return new ActivityVideosBinding((ConstraintLayout) rootView, acbDelete,
          actvSelectedVideosCount, imgBack, linearLayoutCompat14, loadingPB, rvVideos, tvEmptyId);
    }
    // Runs only after a break. For example, a layout lacking rv_videos ends here with id equal to
    // R.id.rv_videos, and the message carries that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

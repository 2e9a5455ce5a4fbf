/*
 * Binds the activity_audios layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up seven child views by ID in a fixed order and passes them,
 * with the root, to the private constructor. The references are final, so one binding always
 * points at the same views. If any of the seven is absent, bind throws a NullPointerException
 * naming the first missing ID instead of returning a partial binding.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityAudiosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbDelete;

  @NonNull
  public final AppCompatTextView actvEmpty;

  @NonNull
  public final AppCompatTextView actvSelectedAudiosCount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat14;

  /**
   * Typed as LinearLayoutCompat, so the view with ID loadingPB must be of that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat loadingPB;

  @NonNull
  public final RecyclerView rvAudios;

  private ActivityAudiosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbDelete, @NonNull AppCompatTextView actvEmpty,
      @NonNull AppCompatTextView actvSelectedAudiosCount, @NonNull ImageView imgBack,
      @NonNull LinearLayoutCompat linearLayoutCompat14, @NonNull LinearLayoutCompat loadingPB,
      @NonNull RecyclerView rvAudios) {
    this.rootView = rootView;
    this.acbDelete = acbDelete;
    this.actvEmpty = actvEmpty;
    this.actvSelectedAudiosCount = actvSelectedAudiosCount;
    this.imgBack = imgBack;
    this.linearLayoutCompat14 = linearLayoutCompat14;
    this.loadingPB = loadingPB;
    this.rvAudios = rvAudios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent still supplies layout params, and the root is
    // added below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiosBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // id is set before each lookup; if only rv_audios is missing, id ends as R.id.rv_audios and
    // the message names that view.
    missingId: {
      id = R.id.acb_delete;
      AppCompatButton acbDelete = ViewBindings.findChildViewById(rootView, id);
      if (acbDelete == null) {
        break missingId;
      }

      id = R.id.actv_empty;
      AppCompatTextView actvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (actvEmpty == null) {
        break missingId;
      }

      id = R.id.actv_selected_audios_count;
      AppCompatTextView actvSelectedAudiosCount = ViewBindings.findChildViewById(rootView, id);
      if (actvSelectedAudiosCount == null) {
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

      id = R.id.loadingPB;
      LinearLayoutCompat loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      id = R.id.rv_audios;
      RecyclerView rvAudios = ViewBindings.findChildViewById(rootView, id);
      if (rvAudios == null) {
        break missingId;
      }

      // The cast requires the root of activity_audios to be a ConstraintLayout.
      return new ActivityAudiosBinding((ConstraintLayout) rootView, acbDelete, actvEmpty,
          actvSelectedAudiosCount, imgBack, linearLayoutCompat14, loadingPB, rvAudios);
    }
    // Reaching this point means no binding object was created; getResourceName turns the failing
    // ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

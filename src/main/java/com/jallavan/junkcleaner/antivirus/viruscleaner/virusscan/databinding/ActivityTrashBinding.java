/*
 * Binds the activity_trash layout to typed fields, so callers reach its two buttons, two text
 * views, back image, linear container and file list without looking each one up again. Both
 * inflate methods end in bind, and callers who already have an inflated view can call bind
 * directly. bind resolves all seven children by id in a fixed order and builds an instance only
 * when every one is found. As a result, each public field is non-null whenever an instance exists,
 * and a missing child raises a NullPointerException that names its id.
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

public final class ActivityTrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbDelete;

  @NonNull
  public final AppCompatButton acbRestore;

  @NonNull
  public final AppCompatTextView actvEmpty;

  @NonNull
  public final AppCompatTextView actvSelectedFilesCount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat14;

  @NonNull
  public final RecyclerView rvFiles;

  private ActivityTrashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbDelete, @NonNull AppCompatButton acbRestore,
      @NonNull AppCompatTextView actvEmpty, @NonNull AppCompatTextView actvSelectedFilesCount,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat linearLayoutCompat14,
      @NonNull RecyclerView rvFiles) {
    this.rootView = rootView;
    this.acbDelete = acbDelete;
    this.acbRestore = acbRestore;
    this.actvEmpty = actvEmpty;
    this.actvSelectedFilesCount = actvSelectedFilesCount;
    this.imgBack = imgBack;
    this.linearLayoutCompat14 = linearLayoutCompat14;
    this.rvFiles = rvFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only supplies layout params here, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_trash, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrashBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The block always ends in return, so the lines after it run only when a break leaves it.
    missingId: {
      id = R.id.acb_delete;
      AppCompatButton acbDelete = ViewBindings.findChildViewById(rootView, id);
      if (acbDelete == null) {
        break missingId;
      }

      id = R.id.acb_restore;
      AppCompatButton acbRestore = ViewBindings.findChildViewById(rootView, id);
      if (acbRestore == null) {
        break missingId;
      }

      id = R.id.actv_empty;
      AppCompatTextView actvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (actvEmpty == null) {
        break missingId;
      }

      id = R.id.actv_selected_files_count;
      AppCompatTextView actvSelectedFilesCount = ViewBindings.findChildViewById(rootView, id);
      if (actvSelectedFilesCount == null) {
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

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, and only after all seven lookups succeed.
      return new ActivityTrashBinding((ConstraintLayout) rootView, acbDelete, acbRestore, actvEmpty,
          actvSelectedFilesCount, imgBack, linearLayoutCompat14, rvFiles);
    }
    // If acb_delete and acb_restore are found but actv_empty is absent, id still holds
    // R.id.actv_empty. getResourceName then gives its package-qualified name ending in
    // id/actv_empty, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

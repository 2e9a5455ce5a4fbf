/*
 * Gives typed access to the views of the activity_virus_detect_result layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind; bind can
 * also be called on a tree already inflated from it. bind looks up nine required children by id in
 * a fixed order. It builds the object only if all are found; otherwise it throws with the name of
 * the first absent id.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Fields are final and non-null; they are set once by the private constructor after bind has
 * confirmed each view.
 */
public final class ActivityVirusDetectResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar loadingPB;

  @NonNull
  public final RecyclerView mainRV;

  @NonNull
  public final TextView noMalwareTV;

  @NonNull
  public final TextView riskyAppsTv;

  @NonNull
  public final Button scanJunkFilesBtn;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final TextView tvProgressing;

  private ActivityVirusDetectResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ListView list, @NonNull ProgressBar loadingPB,
      @NonNull RecyclerView mainRV, @NonNull TextView noMalwareTV, @NonNull TextView riskyAppsTv,
      @NonNull Button scanJunkFilesBtn, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull TextView tvProgressing) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.list = list;
    this.loadingPB = loadingPB;
    this.mainRV = mainRV;
    this.noMalwareTV = noMalwareTV;
    this.riskyAppsTv = riskyAppsTv;
    this.scanJunkFilesBtn = scanJunkFilesBtn;
    this.toolbarLayout = toolbarLayout;
    this.tvProgressing = tvProgressing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirusDetectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null or addView throws NullPointerException; the
   * inflater gets parent only to derive LayoutParams, and the add is done here afterwards.
   */
  @NonNull
  public static ActivityVirusDetectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virus_detect_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirusDetectResultBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // The search stops at the first missing view: if imgBack is found but list is not, id is left
    // at R.id.list and the later views are never checked.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingPB;
      ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      id = R.id.mainRV;
      RecyclerView mainRV = ViewBindings.findChildViewById(rootView, id);
      if (mainRV == null) {
        break missingId;
      }

      id = R.id.noMalwareTV;
      TextView noMalwareTV = ViewBindings.findChildViewById(rootView, id);
      if (noMalwareTV == null) {
        break missingId;
      }

      id = R.id.risky_apps_tv;
      TextView riskyAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (riskyAppsTv == null) {
        break missingId;
      }

      id = R.id.scanJunkFilesBtn;
      Button scanJunkFilesBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanJunkFilesBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // This layout's id is tv_progressing, while the deep-detect layout uses tvProgressing, so
      // the fields named tvProgressing in the two bindings come from different ids.
      id = R.id.tv_progressing;
      TextView tvProgressing = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressing == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ActivityVirusDetectResultBinding((ConstraintLayout) rootView, imgBack, list,
          loadingPB, mainRV, noMalwareTV, riskyAppsTv, scanJunkFilesBtn, toolbarLayout,
          tvProgressing);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

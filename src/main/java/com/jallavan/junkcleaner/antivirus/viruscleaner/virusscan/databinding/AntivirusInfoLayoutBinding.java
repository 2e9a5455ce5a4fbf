/*
 * Binds the three views of the antivirus_info_layout layout, whose root is a LinearLayoutCompat: a
 * details text, a title text and an okay control typed as MaterialCardView. inflate passes the
 * inflated root to bind. bind finds each view by id in order and returns a binding only when all
 * three are present, otherwise throwing with the first missing id.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class AntivirusInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView infoDetailsTv;

  /**
   * Held as a MaterialCardView rather than a Button; if the view under info_okay_btn is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView infoOkayBtn;

  @NonNull
  public final TextView infoTitleTv;

  private AntivirusInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView infoDetailsTv, @NonNull MaterialCardView infoOkayBtn,
      @NonNull TextView infoTitleTv) {
    this.rootView = rootView;
    this.infoDetailsTv = infoDetailsTv;
    this.infoOkayBtn = infoOkayBtn;
    this.infoTitleTv = infoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AntivirusInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntivirusInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.antivirus_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntivirusInfoLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // Order is info_details_tv, info_okay_btn, info_title_tv; if the first is missing, the other
    // two are not looked up and the message names info_details_tv.
    missingId: {
      id = R.id.info_details_tv;
      TextView infoDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailsTv == null) {
        break missingId;
      }

      id = R.id.info_okay_btn;
      MaterialCardView infoOkayBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoOkayBtn == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new AntivirusInfoLayoutBinding((LinearLayoutCompat) rootView, infoDetailsTv,
          infoOkayBtn, infoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

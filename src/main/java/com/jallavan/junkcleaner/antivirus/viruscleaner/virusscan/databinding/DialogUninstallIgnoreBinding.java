/*
 * Wraps the dialog_uninstall_ignore layout, whose root is a MaterialCardView holding two required
 * AppCompatTextViews. inflate passes the inflated root to bind, which looks up actv_message then
 * actv_title and returns a binding only if both exist, otherwise throwing a NullPointerException
 * with the missing id's resource name.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogUninstallIgnoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView actvMessage;

  @NonNull
  public final AppCompatTextView actvTitle;

  private DialogUninstallIgnoreBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView actvMessage, @NonNull AppCompatTextView actvTitle) {
    this.rootView = rootView;
    this.actvMessage = actvMessage;
    this.actvTitle = actvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUninstallIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUninstallIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the card itself is returned for bind rather than parent;
    // attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_uninstall_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUninstallIgnoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If actv_message is missing, id is still R.id.actv_message and actv_title is never searched.
    missingId: {
      id = R.id.actv_message;
      AppCompatTextView actvMessage = ViewBindings.findChildViewById(rootView, id);
      if (actvMessage == null) {
        break missingId;
      }

      id = R.id.actv_title;
      AppCompatTextView actvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a MaterialCardView; another root type fails this cast with
      // ClassCastException.
      return new DialogUninstallIgnoreBinding((MaterialCardView) rootView, actvMessage, actvTitle);
    }
    // Gives the id as package:id/entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

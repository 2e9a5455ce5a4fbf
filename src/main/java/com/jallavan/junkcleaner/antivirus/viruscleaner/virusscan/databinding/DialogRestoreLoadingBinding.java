/*
 * Exposes the four AppCompatTextViews of the dialog_restore_loading layout, under a
 * LinearLayoutCompat root, as final fields. Either inflate overload inflates the layout and passes
 * the root to bind, which finds each id in turn and constructs the binding only when all four are
 * present. An absent id stops the search and is reported by name through a NullPointerException,
 * so every field of a returned instance refers to a real view.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogRestoreLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvMessage;

  @NonNull
  public final AppCompatTextView actvName;

  @NonNull
  public final AppCompatTextView actvPercentage;

  @NonNull
  public final AppCompatTextView actvTitle;

  /**
   * Private; bind is the sole caller and passes only views it has already null-checked.
   */
  private DialogRestoreLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvMessage, @NonNull AppCompatTextView actvName,
      @NonNull AppCompatTextView actvPercentage, @NonNull AppCompatTextView actvTitle) {
    this.rootView = rootView;
    this.actvMessage = actvMessage;
    this.actvName = actvName;
    this.actvPercentage = actvPercentage;
    this.actvTitle = actvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself rather than parent;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_restore_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestoreLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run message, name, percentage, title; if actv_percentage were missing, id would hold
    // R.id.actv_percentage and actv_title would not be searched.
    missingId: {
      id = R.id.actv_message;
      AppCompatTextView actvMessage = ViewBindings.findChildViewById(rootView, id);
      if (actvMessage == null) {
        break missingId;
      }

      id = R.id.actv_name;
      AppCompatTextView actvName = ViewBindings.findChildViewById(rootView, id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.actv_percentage;
      AppCompatTextView actvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (actvPercentage == null) {
        break missingId;
      }

      id = R.id.actv_title;
      AppCompatTextView actvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat, otherwise ClassCastException.
      return new DialogRestoreLoadingBinding((LinearLayoutCompat) rootView, actvMessage, actvName,
          actvPercentage, actvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_image_detail layout: a LinearLayoutCompat root and
 * seven required children held in final fields. Both inflate overloads read the layout and hand
 * its root to bind, and bind is the only way an instance gets built, so every field is non-null
 * once an object exists. If the layout lacks any of the seven ids, bind throws a
 * NullPointerException naming the first absent one, so a renamed or deleted view fails when the
 * dialog is built rather than at first use.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView acbOkay;

  @NonNull
  public final AppCompatTextView actvFileModifiedTime;

  @NonNull
  public final AppCompatTextView actvFileName;

  @NonNull
  public final AppCompatTextView actvFilePath;

  @NonNull
  public final AppCompatTextView actvFileSize;

  @NonNull
  public final AppCompatTextView actvFileType;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Private, so every instance comes through bind after each view has passed its null check.
   */
  private DialogImageDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView acbOkay, @NonNull AppCompatTextView actvFileModifiedTime,
      @NonNull AppCompatTextView actvFileName, @NonNull AppCompatTextView actvFilePath,
      @NonNull AppCompatTextView actvFileSize, @NonNull AppCompatTextView actvFileType,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.acbOkay = acbOkay;
    this.actvFileModifiedTime = actvFileModifiedTime;
    this.actvFileName = actvFileName;
    this.actvFilePath = actvFilePath;
    this.actvFileSize = actvFileSize;
    this.actvFileType = actvFileType;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent and bind gets the view it expects; parent, when given, still supplies layout params.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in field order and the search stops at the first miss, so only one missing
    // view is ever reported. Example: without actv_file_path, the first three lookups succeed, id
    // is left at R.id.actv_file_path, and the size, type and header lookups never run.
    missingId: {
      id = R.id.acb_okay;
      ImageView acbOkay = ViewBindings.findChildViewById(rootView, id);
      if (acbOkay == null) {
        break missingId;
      }

      id = R.id.actv_file_modified_time;
      AppCompatTextView actvFileModifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (actvFileModifiedTime == null) {
        break missingId;
      }

      id = R.id.actv_file_name;
      AppCompatTextView actvFileName = ViewBindings.findChildViewById(rootView, id);
      if (actvFileName == null) {
        break missingId;
      }

      id = R.id.actv_file_path;
      AppCompatTextView actvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (actvFilePath == null) {
        break missingId;
      }

      id = R.id.actv_file_size;
      AppCompatTextView actvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (actvFileSize == null) {
        break missingId;
      }

      id = R.id.actv_file_type;
      AppCompatTextView actvFileType = ViewBindings.findChildViewById(rootView, id);
      if (actvFileType == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; a root of another type
      // throws ClassCastException here.
      return new DialogImageDetailBinding((LinearLayoutCompat) rootView, acbOkay,
          actvFileModifiedTime, actvFileName, actvFilePath, actvFileSize, actvFileType, rlHeader);
    }
    // Converts the numeric id into its full resource name, package:id/entry, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated virus_detection_file_info layout and gives typed, non-null access to its
 * eighteen child views through public final fields. Callers either use one of the inflate
 * overloads, which both end in bind, or call bind on a view they already hold. bind looks up every
 * required child by ID in a fixed order and builds the object only once all are found. The first
 * absent ID aborts with a NullPointerException naming that resource. After construction no field
 * changes, so one binding serves for as long as its root view is in use.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class VirusDetectionFileInfoBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayoutCompat, so bind's argument must be
   * of that type or a ClassCastException is thrown before any object exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is assigned once by the constructor from a lookup in bind that
   * succeeded, so none is null. They point at the views inside rootView themselves, so changes
   * made through them show on screen.
   */
  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePathTV;

  @NonNull
  public final ConstraintLayout nameCL;

  @NonNull
  public final ConstraintLayout packageCL;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final ConstraintLayout scoreCL;

  @NonNull
  public final ConstraintLayout sourceCL;

  @NonNull
  public final TextView sourceTV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView virusScoreTV;

  @NonNull
  public final ConstraintLayout virusTypeCL;

  @NonNull
  public final TextView virusTypeTV;

  /**
   * Private so that the only way to get an instance is bind, which passes the constructor a view
   * for every argument.
   */
  private VirusDetectionFileInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView crossBtn, @NonNull TextView fileName, @NonNull TextView filePathTV,
      @NonNull ConstraintLayout nameCL, @NonNull ConstraintLayout packageCL,
      @NonNull TextView packageName, @NonNull ConstraintLayout scoreCL,
      @NonNull ConstraintLayout sourceCL, @NonNull TextView sourceTV, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView virusScoreTV,
      @NonNull ConstraintLayout virusTypeCL, @NonNull TextView virusTypeTV) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.fileName = fileName;
    this.filePathTV = filePathTV;
    this.nameCL = nameCL;
    this.packageCL = packageCL;
    this.packageName = packageName;
    this.scoreCL = scoreCL;
    this.sourceCL = sourceCL;
    this.sourceTV = sourceTV;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.virusScoreTV = virusScoreTV;
    this.virusTypeCL = virusTypeCL;
    this.virusTypeTV = virusTypeTV;
  }

  /**
   * Returns the same view bind received, typed as LinearLayoutCompat. When inflate ran without
   * attaching, the caller must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent container and the caller
   * decides where to place it.
   */
  @NonNull
  public static VirusDetectionFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root; when attachToParent is true it must also be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static VirusDetectionFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind receives the right view. Attaching, when asked for, is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.virus_detection_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs from crossBtn through virusTypeTV with ViewBindings.findChildViewById, which
   * searches the views below rootView. The constructor runs only if all eighteen lookups return a
   * view.
   */
  @NonNull
  public static VirusDetectionFileInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID reported in the exception.
    int id;
    // A single break from any failed lookup skips the remaining lookups and the return, landing on
    // the error path below.
    missingId: {
      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.filePathTV;
      TextView filePathTV = ViewBindings.findChildViewById(rootView, id);
      if (filePathTV == null) {
        break missingId;
      }

      id = R.id.nameCL;
      ConstraintLayout nameCL = ViewBindings.findChildViewById(rootView, id);
      if (nameCL == null) {
        break missingId;
      }

      id = R.id.packageCL;
      ConstraintLayout packageCL = ViewBindings.findChildViewById(rootView, id);
      if (packageCL == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.scoreCL;
      ConstraintLayout scoreCL = ViewBindings.findChildViewById(rootView, id);
      if (scoreCL == null) {
        break missingId;
      }

      id = R.id.sourceCL;
      ConstraintLayout sourceCL = ViewBindings.findChildViewById(rootView, id);
      if (sourceCL == null) {
        break missingId;
      }

      id = R.id.sourceTV;
      TextView sourceTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceTV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.virusScoreTV;
      TextView virusScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (virusScoreTV == null) {
        break missingId;
      }

      id = R.id.virusTypeCL;
      ConstraintLayout virusTypeCL = ViewBindings.findChildViewById(rootView, id);
      if (virusTypeCL == null) {
        break missingId;
      }

      id = R.id.virusTypeTV;
      TextView virusTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (virusTypeTV == null) {
        break missingId;
      }

      // Reached only when every local is non-null; the argument order must match the constructor's
      // parameter order exactly, since several parameters share the TextView or ConstraintLayout
      // type.
      return new VirusDetectionFileInfoBinding((LinearLayoutCompat) rootView, crossBtn, fileName,
          filePathTV, nameCL, packageCL, packageName, scoreCL, sourceCL, sourceTV, textView,
          textView2, textView3, textView4, textView5, textView6, virusScoreTV, virusTypeCL,
          virusTypeTV);
    }
    // Turns the numeric id into its full resource name for the message. Example: if crossBtn and
    // fileName are found but filePathTV is not, id still holds R.id.filePathTV when the break
    // fires, so that name is reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a mismatch between layout and binding shows up as a runtime
    // failure at bind time rather than a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

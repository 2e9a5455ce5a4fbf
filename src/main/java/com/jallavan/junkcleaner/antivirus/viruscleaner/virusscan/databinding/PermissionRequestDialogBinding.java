/*
 * Holds typed references to the views of the permission_request_dialog layout, whose root is a
 * CardView. Both inflate methods build the view tree and hand it to bind. bind can also be called
 * directly on a root that is already inflated. It looks up each required child by ID and passes
 * them all to the private constructor. Every field is final, so one binding instance stays tied to
 * one view tree.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class PermissionRequestDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPermissionRequest;

  @NonNull
  public final LinearLayout linearBtns;

  @NonNull
  public final LinearLayout linearColumnpermissionRequest;

  /**
   * This is not a child view: bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CardView linearDialogepermiti;

  @NonNull
  public final TextView permCancel;

  @NonNull
  public final TextView permGrant;

  @NonNull
  public final TextView txtDescription;

  /**
   * The constructor is private, so a binding exists only after bind has found every child, and no
   * field holds null.
   */
  private PermissionRequestDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnPermissionRequest, @NonNull LinearLayout linearBtns,
      @NonNull LinearLayout linearColumnpermissionRequest, @NonNull CardView linearDialogepermiti,
      @NonNull TextView permCancel, @NonNull TextView permGrant, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnPermissionRequest = btnPermissionRequest;
    this.linearBtns = linearBtns;
    this.linearColumnpermissionRequest = linearColumnpermissionRequest;
    this.linearDialogepermiti = linearDialogepermiti;
    this.permCancel = permCancel;
    this.permGrant = permGrant;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply matching layout params without attaching the view;
    // attaching happens below only when asked. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.permission_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequestDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnPermissionRequest;
      AppCompatButton btnPermissionRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionRequest == null) {
        break missingId;
      }

      id = R.id.linearBtns;
      LinearLayout linearBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearBtns == null) {
        break missingId;
      }

      id = R.id.linearColumnpermissionRequest;
      LinearLayout linearColumnpermissionRequest = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnpermissionRequest == null) {
        break missingId;
      }

      // The root is cast here, between child lookups. A root that is not a CardView throws
      // ClassCastException even when permCancel, permGrant or txtDescription are also missing.
      CardView linearDialogepermiti = (CardView) rootView;

      id = R.id.permCancel;
      TextView permCancel = ViewBindings.findChildViewById(rootView, id);
      if (permCancel == null) {
        break missingId;
      }

      id = R.id.permGrant;
      TextView permGrant = ViewBindings.findChildViewById(rootView, id);
      if (permGrant == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new PermissionRequestDialogBinding((CardView) rootView, btnPermissionRequest,
          linearBtns, linearColumnpermissionRequest, linearDialogepermiti, permCancel, permGrant,
          txtDescription);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // first required view the layout lacks, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

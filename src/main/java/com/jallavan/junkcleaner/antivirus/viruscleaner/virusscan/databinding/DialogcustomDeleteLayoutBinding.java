/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and gives typed access to six child
 * views found by id: three LinearLayoutCompat groups, one ProgressBar and two MaterialButton
 * instances. Both inflate overloads end in bind. Bind resolves every child before the private
 * constructor runs, so an instance exists only when all six lookups succeed. After that, the
 * public final fields hold fixed references into that one view tree.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogcustomDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCL;

  @NonNull
  public final MaterialButton cancelbutton;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final ProgressBar loadingPB;

  @NonNull
  public final MaterialButton okaybutton;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling here.
   */
  private DialogcustomDeleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnCL, @NonNull MaterialButton cancelbutton,
      @NonNull LinearLayoutCompat linearLayoutCompat7,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull ProgressBar loadingPB,
      @NonNull MaterialButton okaybutton) {
    this.rootView = rootView;
    this.btnCL = btnCL;
    this.cancelbutton = cancelbutton;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.loadingPB = loadingPB;
    this.okaybutton = okaybutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogcustomDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent LayoutParams to read the root's layout_
    // attributes into; callers that need those attributes should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogcustomDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attaching is
    // left false here and done by hand below. When the inflater attaches, it returns the parent
    // instead of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.dialogcustom_delete_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogcustomDeleteLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCL;
      LinearLayoutCompat btnCL = ViewBindings.findChildViewById(rootView, id);
      if (btnCL == null) {
        break missingId;
      }

      id = R.id.cancelbutton;
      MaterialButton cancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (cancelbutton == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat7;
      LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat8;
      LinearLayoutCompat linearLayoutCompat8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat8 == null) {
        break missingId;
      }

      id = R.id.loadingPB;
      ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      id = R.id.okaybutton;
      MaterialButton okaybutton = ViewBindings.findChildViewById(rootView, id);
      if (okaybutton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; passing bind a view of
      // another class fails here with a ClassCastException.
      return new DialogcustomDeleteLayoutBinding((ConstraintLayout) rootView, btnCL, cancelbutton,
          linearLayoutCompat7, linearLayoutCompat8, loadingPB, okaybutton);
    }
    // Example: if the five earlier lookups succeed and okaybutton is absent, id still holds
    // R.id.okaybutton, so the message ends with a resource name of the form package:id/okaybutton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

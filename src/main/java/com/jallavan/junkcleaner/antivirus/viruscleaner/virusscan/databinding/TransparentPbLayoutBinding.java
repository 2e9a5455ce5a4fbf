/*
 * Binds the transparent_pb_layout resource, a ConstraintLayout root containing one required
 * ProgressBar, through the usual inflate-then-bind path that throws when the bar's id is absent.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class TransparentPbLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind guarantees it is non-null once a binding exists.
   */
  @NonNull
  public final ProgressBar inAppPB;

  private TransparentPbLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar inAppPB) {
    this.rootView = rootView;
    this.inAppPB = inAppPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentPbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentPbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.transparent_pb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentPbLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inAppPB;
      ProgressBar inAppPB = ViewBindings.findChildViewById(rootView, id);
      if (inAppPB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before a binding is returned.
      return new TransparentPbLayoutBinding((ConstraintLayout) rootView, inAppPB);
    }
    // Reached only after a break, when id still holds inAppPB's id; the message uses its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

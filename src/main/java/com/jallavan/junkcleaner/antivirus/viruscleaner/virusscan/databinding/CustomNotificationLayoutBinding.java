/*
 * Binds custom_notification_layout, a LinearLayout root with a Button and a TextView. inflate
 * builds the tree, and bind returns a binding only when both children are found, checking the
 * Button first. Callers set listeners and text on the returned fields; this class only looks the
 * views up.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Use the static factory methods to create new instances.
 */
public final class CustomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final TextView txtNotificationMsg;

  private CustomNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearAll, @NonNull TextView txtNotificationMsg) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.txtNotificationMsg = txtNotificationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout itself, not parent, because attach is false; parent, if given, just
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      // Reached only when the Button was found, so a missing TextView is the one named in the
      // exception.
      id = R.id.txtNotificationMsg;
      TextView txtNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CustomNotificationLayoutBinding((LinearLayout) rootView, btnClearAll,
          txtNotificationMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

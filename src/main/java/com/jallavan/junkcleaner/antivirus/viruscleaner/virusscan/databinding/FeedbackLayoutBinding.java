/*
 * Binds a layout with a LinearLayout root to eight typed children: one ImageView, six
 * MaterialButtons (msg1 to msg5 and submitBtn) and one EditText. The inflate overloads produce the
 * root view and pass it to bind. Bind looks each id up in order and calls the private constructor
 * only when none is missing. A missing id ends in a NullPointerException that names it. The fields
 * are final and set once.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not a button class, so only ImageView members are reachable through it.
   */
  @NonNull
  public final ImageView crossBtn;

  /**
   * msg1 to msg5 are five separate fields of one type with no array behind them, so each must be
   * addressed by name.
   */
  @NonNull
  public final MaterialButton msg1;

  @NonNull
  public final MaterialButton msg2;

  @NonNull
  public final MaterialButton msg3;

  @NonNull
  public final MaterialButton msg4;

  @NonNull
  public final MaterialButton msg5;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final EditText submitETV;

  /**
   * Private. Six MaterialButton arguments sit next to each other, so swapping any two would
   * compile and silently exchange the fields they fill.
   */
  private FeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossBtn,
      @NonNull MaterialButton msg1, @NonNull MaterialButton msg2, @NonNull MaterialButton msg3,
      @NonNull MaterialButton msg4, @NonNull MaterialButton msg5,
      @NonNull MaterialButton submitBtn, @NonNull EditText submitETV) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
    this.msg5 = msg5;
    this.submitBtn = submitBtn;
    this.submitETV = submitETV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be turned into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because an attaching inflate would return the parent. Attaching is
    // done by hand below so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so with several absent only the earliest is reported.
      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.msg1;
      MaterialButton msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      MaterialButton msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      MaterialButton msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      MaterialButton msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.msg5;
      MaterialButton msg5 = ViewBindings.findChildViewById(rootView, id);
      if (msg5 == null) {
        break missingId;
      }

      // Shares its class with msg1 to msg5, so it is told apart from them only by id and position
      // in the constructor call.
      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitETV;
      EditText submitETV = ViewBindings.findChildViewById(rootView, id);
      if (submitETV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails here with a
      // ClassCastException.
      return new FeedbackLayoutBinding((LinearLayout) rootView, crossBtn, msg1, msg2, msg3, msg4,
          msg5, submitBtn, submitETV);
    }
    // Example: if msg3 is absent, the lookups of crossBtn, msg1 and msg2 succeed, id then holds
    // R.id.msg3, and the message ends with a name of the form package:id/msg3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes four children found by id: an
 * ImageView, an EditText and two TextViews. Inflating goes through bind, which builds the binding
 * only after all four lookups succeed. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class FeedbackDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final EditText feedbackDetailsEt;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so instances come only from bind after each child has been checked for null.
   */
  private FeedbackDialogueLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView cancelIv, @NonNull EditText feedbackDetailsEt,
      @NonNull TextView feedbackTv, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.feedbackDetailsEt = feedbackDetailsEt;
    this.feedbackTv = feedbackTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated root, not the parent, reaches bind. The
    // parent is still passed so the root receives LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.feedback_dialogue_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogueLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are snake case (cancel_iv, feedback_details_et, feedback_tv, submit_btn) while the
      // fields are camel case. Lookup is by the id, not by the field name.
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.feedback_details_et;
      EditText feedbackDetailsEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailsEt == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or bind throws a
      // ClassCastException here.
      return new FeedbackDialogueLayoutBinding((LinearLayoutCompat) rootView, cancelIv,
          feedbackDetailsEt, feedbackTv, submitBtn);
    }
    // Example: if only submit_btn is absent, the three earlier lookups pass and the message ends
    // with a name of the form package:id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

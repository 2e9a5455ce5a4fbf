/*
 * Gives typed access to the item_expand_group_normal_cleaner layout: a CardView root with two
 * TextViews, name and size. inflate creates the view tree and always ends in bind, which looks up
 * both children and builds the instance only when both exist. The fields are final and are set
 * once, so the binding reflects the view tree as it was at bind time.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemExpandGroupNormalCleanerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private ItemExpandGroupNormalCleanerBinding(@NonNull CardView rootView, @NonNull TextView name,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupNormalCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandGroupNormalCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to compute layout params; attachment is handled by the flag check
    // that follows.
    View root = inflater.inflate(R.layout.item_expand_group_normal_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandGroupNormalCleanerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The name view is checked before size, so a layout missing both reports name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; every exit path from the labelled block
      // other than this return ends in the exception below.
      return new ItemExpandGroupNormalCleanerBinding((CardView) rootView, name, size);
    }
    // Throws NullPointerException, not an IllegalStateException, so callers that catch a specific
    // type must catch this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

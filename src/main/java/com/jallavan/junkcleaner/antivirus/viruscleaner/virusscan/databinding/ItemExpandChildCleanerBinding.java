/*
 * Wraps the item_expand_child_cleaner layout, whose CardView root holds two LinearLayouts and
 * three TextViews (name, path and size). The inflate overloads only produce the root view; bind
 * then resolves each child in a fixed order and stops at the first one that is absent. A
 * successful bind returns an object whose five child fields and root are all non-null, and callers
 * write text and listeners through these fields.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemExpandChildCleanerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAppcacheItem;

  @NonNull
  public final LinearLayout llChildOuter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPathchild;

  @NonNull
  public final TextView tvSize;

  private ItemExpandChildCleanerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llAppcacheItem, @NonNull LinearLayout llChildOuter,
      @NonNull TextView tvName, @NonNull TextView tvPathchild, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.llAppcacheItem = llAppcacheItem;
    this.llChildOuter = llChildOuter;
    this.tvName = tvName;
    this.tvPathchild = tvPathchild;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandChildCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; a list adapter
    // that inflates rows usually needs the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandChildCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching is a separate step so that the
    // same bind path runs whether or not the view joins parent.
    View root = inflater.inflate(R.layout.item_expand_child_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandChildCleanerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups go in the order ll_appcache_item, ll_child_outer, tv_name, tv_pathchild, tv_size,
      // so when several views are absent the error names the earliest one in this list.
      id = R.id.ll_appcache_item;
      LinearLayout llAppcacheItem = ViewBindings.findChildViewById(rootView, id);
      if (llAppcacheItem == null) {
        break missingId;
      }

      id = R.id.ll_child_outer;
      LinearLayout llChildOuter = ViewBindings.findChildViewById(rootView, id);
      if (llChildOuter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pathchild;
      TextView tvPathchild = ViewBindings.findChildViewById(rootView, id);
      if (tvPathchild == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root is cast to CardView; it is not looked up by id, so a layout whose top element is
      // not a CardView throws a ClassCastException instead of the missing-view error.
      return new ItemExpandChildCleanerBinding((CardView) rootView, llAppcacheItem, llChildOuter,
          tvName, tvPathchild, tvSize);
    }
    // getResourceName turns the numeric id into its resource name, so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

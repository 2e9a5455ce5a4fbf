/*
 * Wraps one inflated item_app_cache_itm row, a LinearLayout holding four TextViews, as typed final
 * fields. Either inflate overload produces the view tree and passes its root to bind, which looks
 * up each TextView by id and either returns a complete holder or throws on the first one missing.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemAppCacheItmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  /**
   * Private; only bind calls it, after confirming that all four text views exist.
   */
  private ItemAppCacheItmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeep,
      @NonNull TextView tvName, @NonNull TextView tvPath, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvDeep = tvDeep;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppCacheItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppCacheItmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment regardless of the argument, so the inflated row root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_app_cache_itm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppCacheItmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Layout ids here use underscores, such as tv_deep, while the fields are camel case; the
      // mapping from id to field is fixed by these lines.
      id = R.id.tv_deep;
      TextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws a
      // ClassCastException here.
      return new ItemAppCacheItmBinding((LinearLayout) rootView, tvDeep, tvName, tvPath, tvSize);
    }
    // Reports the first missing id in lookup order, such as the tv_path entry when tv_deep and
    // tv_name were found but tv_path was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_notification_main layout: a LinearLayout root holding a back image, a
 * TabLayout, a toolbar LinearLayout and a ViewPager2. inflate builds the layout and hands its root
 * to bind. bind finds the four required children and throws a NullPointerException naming the
 * first one missing, so all fields of a returned binding are non-null.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityNotificationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * A ViewPager2 and the TabLayout above are exposed separately. The binding does not link them,
   * so the caller must connect the tabs to the pager itself.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ActivityNotificationMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull TabLayout tabLayout, @NonNull LinearLayout toolbarLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself instead of parent, which is what bind
    // needs. parent is still used for layout params, and the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at construction to succeed. The four ids are
   * searched among its descendants.
   */
  @NonNull
  public static ActivityNotificationMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break carries the id of the failed lookup out of the block. For example, if only
    // viewPager2 is absent, the three earlier lookups succeed and the error names viewPager2.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityNotificationMainBinding((LinearLayout) rootView, imgBack, tabLayout,
          toolbarLayout, viewPager2);
    }
    // Builds the exception message from the id's package:id/entry resource name, so the failing
    // view can be identified without looking up the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

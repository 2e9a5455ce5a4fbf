/*
 * Declares the data-binding class for the item_layout_uc layout: a LinearLayout and two TextViews,
 * plus a bindable JunkDataModel item. The class is abstract, so the concrete binding returned by
 * ViewDataBinding.inflateInternal or bind implements setItem. Each no-component overload forwards
 * to its component overload with DataBindingUtil.getDefaultComponent(), and the view lookup itself
 * happens inside ViewDataBinding, not in this class.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkDataModel;

public abstract class ItemLayoutUcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvSize;

  /**
   * This holds the model for the row; it stays null until setItem stores a value, and getItem
   * returns whatever is stored here.
   */
  @Bindable
  protected JunkDataModel mItem;

  protected ItemLayoutUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLL, TextView textViewTitle, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLL = mainLL;
    this.textViewTitle = textViewTitle;
    this.tvSize = tvSize;
  }

  /**
   * This is the way to supply a model; the base class leaves the storing of mItem and the view
   * refresh to the implementation.
   */
  public abstract void setItem(@Nullable JunkDataModel item);

  @Nullable
  public JunkDataModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLayoutUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component, so it is the one to call when no custom binding
    // component is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching ViewDataBinding subclass;
    // attachToRoot is passed through to it unchanged.
    return ViewDataBinding.<ItemLayoutUcBinding>inflateInternal(inflater, R.layout.item_layout_uc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutUcBinding>inflateInternal(inflater, R.layout.item_layout_uc, null, false, component);
  }

  public static ItemLayoutUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutUcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can check that the view was inflated from
    // item_layout_uc before casting the result.
    return (ItemLayoutUcBinding)bind(component, view, R.layout.item_layout_uc);
  }
}

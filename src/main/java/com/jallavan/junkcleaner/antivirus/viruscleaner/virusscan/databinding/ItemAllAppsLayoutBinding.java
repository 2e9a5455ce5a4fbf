/*
 * Wraps one inflated item_all_apps_layout row whose root is a MaterialCardView, exposing an icon,
 * a text view, a SwitchCompat and an inner ConstraintLayout as typed fields. The inflate overloads
 * build the tree and call bind, which looks up each child in a fixed order and either constructs
 * the holder or throws on the first id it cannot find.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

/**
 * Immutable per-row holder; instances come only from inflate or bind, so all four child fields are
 * set whenever an instance exists.
 */
public final class ItemAllAppsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView appIconIV;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final SwitchCompat packageNameCB;

  @NonNull
  public final TextView packageNameTV;

  private ItemAllAppsLayoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView appIconIV,
      @NonNull ConstraintLayout mainCL, @NonNull SwitchCompat packageNameCB,
      @NonNull TextView packageNameTV) {
    this.rootView = rootView;
    this.appIconIV = appIconIV;
    this.mainCL = mainCL;
    this.packageNameCB = packageNameCB;
    this.packageNameTV = packageNameTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachment is requested, then adds the root manually;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_all_apps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAppsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order appIconIV, mainCL, packageNameCB, packageNameTV, and that order
    // decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.appIconIV;
      ImageView appIconIV = ViewBindings.findChildViewById(rootView, id);
      if (appIconIV == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.packageNameCB;
      SwitchCompat packageNameCB = ViewBindings.findChildViewById(rootView, id);
      if (packageNameCB == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      TextView packageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      // The cast requires the bound view to be a MaterialCardView; a different root type fails
      // here with a ClassCastException even when every child was found.
      return new ItemAllAppsLayoutBinding((MaterialCardView) rootView, appIconIV, mainCL,
          packageNameCB, packageNameTV);
    }
    // id still holds the last id attempted, which is the missing one, so the exception message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

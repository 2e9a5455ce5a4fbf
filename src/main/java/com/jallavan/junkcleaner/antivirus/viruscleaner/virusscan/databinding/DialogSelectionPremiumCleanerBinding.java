/*
 * Binds the dialog_selection_premium_cleaner layout, giving callers its LinearLayoutCompat root,
 * two AppCompatButtons and an AppCompatImageView. The inflate overloads inflate the layout and
 * delegate to bind, which resolves the three ids in order and builds the binding only once all are
 * found; the first missing id is turned into a NullPointerException carrying its resource name.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class DialogSelectionPremiumCleanerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbDeleteFive;

  @NonNull
  public final AppCompatButton acbPurchaseNow;

  @NonNull
  public final AppCompatImageView acivClose;

  private DialogSelectionPremiumCleanerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbDeleteFive, @NonNull AppCompatButton acbPurchaseNow,
      @NonNull AppCompatImageView acivClose) {
    this.rootView = rootView;
    this.acbDeleteFive = acbDeleteFive;
    this.acbPurchaseNow = acbPurchaseNow;
    this.acivClose = acivClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionPremiumCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionPremiumCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects; with
    // attachToParent true the next line adds it, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_selection_premium_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionPremiumCleanerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if aciv_close is absent, both buttons are found first, then id stays at
    // R.id.aciv_close when the block is left.
    missingId: {
      id = R.id.acb_delete_five;
      AppCompatButton acbDeleteFive = ViewBindings.findChildViewById(rootView, id);
      if (acbDeleteFive == null) {
        break missingId;
      }

      id = R.id.acb_purchase_now;
      AppCompatButton acbPurchaseNow = ViewBindings.findChildViewById(rootView, id);
      if (acbPurchaseNow == null) {
        break missingId;
      }

      id = R.id.aciv_close;
      AppCompatImageView acivClose = ViewBindings.findChildViewById(rootView, id);
      if (acivClose == null) {
        break missingId;
      }

      return new DialogSelectionPremiumCleanerBinding((LinearLayoutCompat) rootView, acbDeleteFive,
          acbPurchaseNow, acivClose);
    }
    // Resolves to package:id/entry so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

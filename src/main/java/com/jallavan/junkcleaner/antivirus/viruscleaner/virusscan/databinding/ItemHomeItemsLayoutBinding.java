/*
 * Binds the item_home_items_layout, a CardView tile that holds two image views, two text views,
 * and their RelativeLayout and LinearLayoutCompat containers. The inflate overloads inflate the
 * layout and then call bind. bind looks up seven children by id and takes the eighth reference,
 * parentCardView, from the root itself. Every field is non-null once bind returns, and getRoot and
 * parentCardView give back the same object.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemHomeItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout clCleaner;

  @NonNull
  public final ImageView imgItemImage;

  @NonNull
  public final ImageView imgItemImageBg;

  @NonNull
  public final LinearLayoutCompat lltextLayout;

  /**
   * This field is the root CardView, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final RelativeLayout rlImageLayout;

  @NonNull
  public final TextView txtItemDescription;

  @NonNull
  public final TextView txtItemText;

  private ItemHomeItemsLayoutBinding(@NonNull CardView rootView, @NonNull RelativeLayout clCleaner,
      @NonNull ImageView imgItemImage, @NonNull ImageView imgItemImageBg,
      @NonNull LinearLayoutCompat lltextLayout, @NonNull CardView parentCardView,
      @NonNull RelativeLayout rlImageLayout, @NonNull TextView txtItemDescription,
      @NonNull TextView txtItemText) {
    this.rootView = rootView;
    this.clCleaner = clCleaner;
    this.imgItemImage = imgItemImage;
    this.imgItemImageBg = imgItemImageBg;
    this.lltextLayout = lltextLayout;
    this.parentCardView = parentCardView;
    this.rlImageLayout = rlImageLayout;
    this.txtItemDescription = txtItemDescription;
    this.txtItemText = txtItemText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attach false so that the flag check below controls attachment; a true
    // flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_home_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeItemsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The ids here use camelCase, so the error message names them exactly as written, for
      // example clCleaner.
      id = R.id.clCleaner;
      RelativeLayout clCleaner = ViewBindings.findChildViewById(rootView, id);
      if (clCleaner == null) {
        break missingId;
      }

      id = R.id.imgItemImage;
      ImageView imgItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imgItemImage == null) {
        break missingId;
      }

      id = R.id.imgItemImageBg;
      ImageView imgItemImageBg = ViewBindings.findChildViewById(rootView, id);
      if (imgItemImageBg == null) {
        break missingId;
      }

      id = R.id.lltextLayout;
      LinearLayoutCompat lltextLayout = ViewBindings.findChildViewById(rootView, id);
      if (lltextLayout == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself is the parentCardView;
      // a non-CardView root fails at this cast with a ClassCastException, before the remaining
      // lookups run.
      CardView parentCardView = (CardView) rootView;

      // The three lookups after the cast run only when the root is a CardView; a missing
      // rlImageLayout on a non-CardView root is never reported.
      id = R.id.rlImageLayout;
      RelativeLayout rlImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayout == null) {
        break missingId;
      }

      id = R.id.txtItemDescription;
      TextView txtItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescription == null) {
        break missingId;
      }

      id = R.id.txtItemText;
      TextView txtItemText = ViewBindings.findChildViewById(rootView, id);
      if (txtItemText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentCardView, so the two fields
      // always refer to the same CardView.
      return new ItemHomeItemsLayoutBinding((CardView) rootView, clCleaner, imgItemImage,
          imgItemImageBg, lltextLayout, parentCardView, rlImageLayout, txtItemDescription,
          txtItemText);
    }
    // id holds the last assigned lookup, for example txtItemText when only that view is missing;
    // the parentCardView step never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

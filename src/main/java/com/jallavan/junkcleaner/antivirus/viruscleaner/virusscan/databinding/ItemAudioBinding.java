/*
 * Wraps one inflated item_audio row, whose root is a LinearLayoutCompat, exposing an image, three
 * AppCompatTextViews and a selection CheckBox as typed final fields. The inflate overloads build
 * the tree and hand its root to bind, which resolves every child by id in a fixed order and either
 * constructs the holder or throws naming the first id not found. Instances never change after
 * construction.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ItemAudioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind requires the root to be a LinearLayoutCompat and
   * casts it accordingly.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView acivAudio;

  @NonNull
  public final AppCompatTextView actvArtist;

  @NonNull
  public final AppCompatTextView actvName;

  @NonNull
  public final AppCompatTextView actvSize;

  /**
   * The selection checkbox for the row; its id is cb_selected, the same id name the
   * duplicate-image row binds.
   */
  @NonNull
  public final CheckBox cbSelected;

  private ItemAudioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView acivAudio, @NonNull AppCompatTextView actvArtist,
      @NonNull AppCompatTextView actvName, @NonNull AppCompatTextView actvSize,
      @NonNull CheckBox cbSelected) {
    this.rootView = rootView;
    this.acivAudio = acivAudio;
    this.actvArtist = actvArtist;
    this.actvName = actvName;
    this.actvSize = actvSize;
    this.cbSelected = cbSelected;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when requested, it happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception, so a
    // partially populated holder can never be returned.
    missingId: {
      id = R.id.aciv_audio;
      // Each found view is stored in a local variable, and only passed to the constructor once
      // every later lookup has also succeeded.
      AppCompatImageView acivAudio = ViewBindings.findChildViewById(rootView, id);
      if (acivAudio == null) {
        break missingId;
      }

      id = R.id.actv_artist;
      AppCompatTextView actvArtist = ViewBindings.findChildViewById(rootView, id);
      if (actvArtist == null) {
        break missingId;
      }

      id = R.id.actv_name;
      AppCompatTextView actvName = ViewBindings.findChildViewById(rootView, id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.actv_size;
      AppCompatTextView actvSize = ViewBindings.findChildViewById(rootView, id);
      if (actvSize == null) {
        break missingId;
      }

      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast fails with a ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemAudioBinding((LinearLayoutCompat) rootView, acivAudio, actvArtist, actvName,
          actvSize, cbSelected);
    }
    // For example, if aciv_audio and actv_artist resolve but actv_name does not, id is
    // R.id.actv_name here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

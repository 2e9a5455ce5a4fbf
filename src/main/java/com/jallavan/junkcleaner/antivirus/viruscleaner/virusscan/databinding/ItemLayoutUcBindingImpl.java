package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkDataModel;

/**
 * The junk category chip: puts the item's title into textViewTitle and its size into tvSize.
 */
public class ItemLayoutUcBindingImpl extends ItemLayoutUcBinding {

  public ItemLayoutUcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.mainLL),
        root.findViewById(R.id.textViewTitle),
        root.findViewById(R.id.tvSize));
    // The first pass writes the empty item, as an unset variable does.
    requestRebind();
  }

  @Override
  public void setItem(@Nullable JunkDataModel item) {
    this.mItem = item;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    JunkDataModel item = mItem;
    String title = null;
    String size = null;
    if (item != null) {
      title = item.getTitle();
      size = item.getSize();
    }
    textViewTitle.setText(title);
    tvSize.setText(size);
  }
}

package androidx.databinding;

import android.view.View;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemLayoutUcBindingImpl;

/**
 * The app's data-binding mapper, which DataBindingUtil finds under this name. item_layout_uc is
 * the app's only data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutId == R.layout.item_layout_uc) {
      return new ItemLayoutUcBindingImpl(bindingComponent, view);
    }
    return null;
  }
}

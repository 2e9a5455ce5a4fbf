// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime), which no registry here serves; only the members this app calls.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class of that layout. The app supplies one as
 * androidx.databinding.DataBinderMapperImpl.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding of view, inflated from layoutId, or null when layoutId is not a
     * data-binding layout of this mapper.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}

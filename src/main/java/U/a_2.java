/*
 * Maps androidx data binding's mapper contract onto four abstract methods that a subclass
 * supplies. Each framework override drops the DataBindingComponent and forwards to b, c, d or a.
 * The framework turns a root view's tag into a layout id through getLayoutId, then asks
 * getDataBinder for that layout's binding.
 */
package U;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Layout-to-binding mapper base: androidx DataBinderMapper whose work is done by the short-named a/b/c/d.
 */
public abstract class a_2 extends androidx.databinding.DataBinderMapper {

    /** Mappers of the libraries this one depends on. */
    public abstract List a();

    /** Binding for a layout inflated into view, or null when the layout is not known. */
    public abstract d_2 b(int layoutId, View view);

    /** Binding for a layout whose root is a merge of several views, or null. */
    public abstract d_2 c(View[] views, int layoutId);

    /** Layout id for a root tag such as "layout/<name>_0", or 0. */
    public abstract int d(String tag);

    /**
     * The component argument is dropped, so bindings built through this path never receive one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return d(tag);
    }

    /** No BR table is kept, so ids have no names. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Unchecked cast: every element of a's list must be a DataBinderMapper.
        return a();
    }
}

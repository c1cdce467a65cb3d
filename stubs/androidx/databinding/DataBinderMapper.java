/*
 * Abstract lookup from a layout id or tag to a generated binding, with no dependencies by default.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding runtime's DataBinderMapper: turns a layout id and its inflated
 * root into the binding class generated for it.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    // Mappers of the modules this one depends on; they are asked when this one knows no layout.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

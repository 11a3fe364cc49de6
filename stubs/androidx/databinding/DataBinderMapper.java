// Stand-in for the androidx data binding runtime, which no registry serves: what maps a layout
// to its generated binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

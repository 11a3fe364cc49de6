// Stand-in for the androidx data binding runtime, which no registry serves: the base of a
// generated binding, as far as BaseFragment and the app's binding classes use it.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}

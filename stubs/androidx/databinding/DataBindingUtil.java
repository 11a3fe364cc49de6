// Stand-in for the androidx data binding runtime, which no registry serves: inflates a layout and
// binds it through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    // The data binding compiler hands the runtime the app's mapper; here it is named directly.
    private static final DataBinderMapper sMapper = new com.ani.meonewyzyj.DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}

/*
 * Abstract data-binding base for a layout rooted in a CoordinatorLayout; its constructor receives
 * the views the concrete binding located and keeps the root as a public final field for callers.
 */
package app.config.ui.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppUpdaterBottomSheetContainerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public AppUpdaterBottomSheetContainerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.google.android.material.floatingactionbutton.FloatingActionButton refresh
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}

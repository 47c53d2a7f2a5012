/*
 * Binds the main activity layout to its views. A static table maps view ids to slots in a
 * nine-slot array, which mapBindings fills from the root; the constructor then hands those slots
 * to the superclass as typed views. Dirty state is one flag word guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import me.zalnevio.overwatchconfig.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slot 0 is absent here because it holds the DrawerLayout passed as bindings[0]; these ids
     * fill slots 1 through 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.d3, 1);
        sViewsWithIds.put(R.id.bf, 2);
        sViewsWithIds.put(R.id.ka, 3);
        sViewsWithIds.put(R.id.k_, 4);
        sViewsWithIds.put(R.id.ed, 5);
        sViewsWithIds.put(R.id.go, 6);
        sViewsWithIds.put(R.id.o, 7);
        sViewsWithIds.put(R.id.c7, 8);
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the array size, one past the highest slot index (8) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // Clears the view's tag before the binding is stored on the root under the dataBinding
        // key.
        this.drawerLayout.setTag(null);
        // tag the root view with this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this replaces the all-ones starting value and
                // hasPendingBindings reports true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}

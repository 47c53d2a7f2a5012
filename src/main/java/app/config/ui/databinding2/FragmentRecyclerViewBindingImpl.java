/*
 * Concrete binding that pushes the title, click listener and selected state onto a single title
 * view. Each setter stores its value in the base field, sets its own dirty bit, notifies the
 * property and requests a rebind. executeBindings later snapshots and clears the bits and applies
 * only the values whose own bit or the invalidate-all bit is set. The dirty word is shared by all
 * setters and guarded by synchronizing on the binding.
 */
package app.config.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import me.zalnevio.overwatchconfig.R;

public class FragmentRecyclerViewBindingImpl extends FragmentRecyclerViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the RecyclerView is found by id, into slot 2; the constructor reads the root from
        // slot 0 and the title view from slot 1.
        sViewsWithIds.put(R.id.hp, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public FragmentRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean selected = this.selected;
        boolean dataBindingTrackedObjectBoolean = false;

        // Each mask combines a value's own bit with the invalidate-all bit 0x8, for example 0x9 =
        // 0x1 | 0x8. After only setTitle the flags are 0x1, so titleDirty is 0x1 while the other
        // two masks give zero and only the text is set.
        long titleDirty = dirtyFlags & (0x9L);
        long clickListenerDirty = dirtyFlags & (0xaL);
        long selectedDirty = dirtyFlags & (0xcL);

        if ((selectedDirty) != 0) {
            // A null selected leaves the default false, so the view is deselected.
            if (selected != null) {
                dataBindingTrackedObjectBoolean = selected;
            }
        }
        if ((clickListenerDirty) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
        if ((titleDirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((selectedDirty) != 0) {
            this.titleView.setSelected(dataBindingTrackedObjectBoolean);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of OR-ing, because 0x8 alone is enough when every mask includes
            // it.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 4 and 1 route to the matching setters. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (7 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setSelected((Boolean) variable);
        } else if (1 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id setVariable uses for this value, then schedules a
        // pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): selected
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

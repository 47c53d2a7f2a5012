/*
 * Shows an ApplicationVersionItem's version string in a card. setItem stores the item, sets dirty
 * bit 0x1 under the instance lock and requests a rebind. executeBindings takes and clears the bits
 * and writes the version into versionText when the item bit or the full-refresh bit 0x2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.zalnevio.overwatchconfig.R;

public class VersionItemBindingImpl extends VersionItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The f4 view goes to slot 2 and the bg view to slot 3 of the array mapBindings fills;
        // slot 0 is the root card and slot 1 the version text.
        sViewsWithIds.put(R.id.f4, 2);
        sViewsWithIds.put(R.id.bg, 3);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public VersionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VersionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as bgText, slot 2 as icon and slot 1 as versionText, so these casts
        // depend on the ids above resolving to those view types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set; the 0x3 mask in executeBindings still matches it,
                // so the version is written on the first pass.
                mDirtyFlags = 0x2L;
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
        // Variable id 6 is the only one routed to setItem; the cast throws ClassCastException if
        // the value is not an ApplicationVersionItem.
        if (6 == variableId) {
            setItem((me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.version
        java.lang.String itemVersion = null;

        // With a null item, itemVersion stays null and that null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemVersion = item.version;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, itemVersion);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

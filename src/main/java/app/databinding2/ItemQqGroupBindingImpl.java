/*
 * Binds a QQGroupItem and a click listener to a card: the listener goes on the card itself and the
 * item's name into one text view. Setters store the value, set a dirty bit and request a rebind;
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * match. Nothing is observed, so later edits to the item's name show only after setItem or
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem;

public class ItemQqGroupBindingImpl extends ItemQqGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids hl and hj are found by id and placed at indices 2 and 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.hl, 2);
        sViewsWithIds.put(R.id.hj, 3);
    }

    // dirty flag: 0x1 listener, 0x2 item, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public final MaterialCardView mboundView0;

    public ItemQqGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemQqGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on the two tagged views; the id-mapped views at indices 2 and 3
        // keep theirs.
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both masks 0x5 and 0x6, so the first pass sets the listener and the
            // name.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids must match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (15 == variableId) {
            setItem((me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem item = mItem;
        java.lang.String itemName = null;
        boolean booleanListenerNotNull = (dirtyFlags & 0x5L) != 0;
        boolean booleanItemNotNull = (dirtyFlags & 0x6L) != 0;

        // A null item leaves itemName null, which clears the text.
        if (booleanItemNotNull && item != null) {
            // read item.name
            itemName = item.name;
        }
        if (booleanListenerNotNull) {
            java.lang.Object listenerGetOnClickAndroidViewViewOnClickListenerNull = null;
            listenerGetOnClickAndroidViewViewOnClickListenerNull = listener;
            // Attached to the root card, so a tap anywhere on it fires the listener; a null
            // listener removes the handler.
            this.mboundView0.setOnClickListener(((android.view.View.OnClickListener) listenerGetOnClickAndroidViewViewOnClickListenerNull));
        }
        if (booleanItemNotNull) {
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) itemName);
        }
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItem(me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 reruns only the name branch; the listener stays attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}

/*
 * Binds an IntegerItem and a click listener to a card with a label and a button. Setters store a
 * value, set a dirty bit and request a rebind; executeBindings takes and clears the bits under the
 * lock and updates only what they cover. The item's idLiveData is observed in slot 0, so a value
 * change sets bit 0x1 through onFieldChange and refreshes the label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.config.ui.main.binding.BindingAdapters;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.Item;

public class IntegerItemBindingImpl extends IntegerItemBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public final MaterialCardView mboundView0;

    public final TextView mboundView1;

    public IntegerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects three views; with no includes or id table, index 0 is the root card, 1 the
        // label and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IntegerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[2]
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mIntBtn.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone passes both masks in executeBindings (0x8 & 0xa and 0x8 & 0xd are
            // nonzero), so the first pass binds both the listener and the label.
            mDirtyFlags = 0x8L;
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
        // Ids must match those the setters pass to notifyPropertyChanged; any other id is left
        // unset and returns false.
        if (9 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (3 == variableId) {
            setItem((me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData<String> itemIdLiveData = (LiveData<String>) object;
                return onChangeItemIdLiveData(fieldId);
        }
        return false;
    }

    // marks the registered id LiveData as changed
    public final boolean onChangeItemIdLiveData(int fieldId) {
        // Only fieldId 0 counts; bit 0x1 lies in the 0xd mask, so the next pass re-reads the
        // LiveData and rebinds the label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so bits set by setters during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> itemIdLiveData = null;
        android.view.View.OnClickListener listener = mListener;
        Item item = mItem;
        // Despite the names these test dirtiness, not null: 0xa means listener or full refresh,
        // 0xd means id value, item or full refresh.
        boolean booleanListenerNotNull = (dirtyFlags & 0xaL) != 0;
        boolean booleanItemNotNull = (dirtyFlags & 0xdL) != 0;

        if (booleanItemNotNull) {
            if (item != null) {
                // read item.idLiveData
                itemIdLiveData = item.idLiveData;
            }
            // Runs even when item is null, passing null so an earlier item's LiveData stops being
            // observed.
            updateLiveDataRegistration(0, itemIdLiveData);


            if (itemIdLiveData != null) {
                // read item.idLiveData.getValue()
                String itemIdLiveDataGetValue = itemIdLiveData.getValue();
            }
        }
        if (booleanListenerNotNull) {
            this.mIntBtn.setOnClickListener(listener);
        }
        if (booleanItemNotNull) {
            BindingAdapters.bindText(this.mboundView1, itemIdLiveData);
        }
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(IntegerItem Item) {
        // Bit 0x4 re-reads idLiveData and moves the observation to the new item's LiveData.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a colour selector row: a SelectorItem's id LiveData drives the title text, and the click
 * listener goes onto the icon rather than the card. The setters and the LiveData callback OR bits
 * into dirtyFlags and request a rebind. executeBindings takes and zeroes the flags under the lock,
 * then updates only the views whose masks match.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.core.arch.lifecycle.data.StringLiveData;
import de.hdodenhof.circleimageview.CircleImageView;

import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.Item;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;

public class ItemColorSelectorBindingImpl extends ItemColorSelectorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Bits: 0x1 id LiveData, 0x2 listener, 0x4 item, 0x10 full invalidation; -1 keeps every bit
     * set until the constructor resets it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleView;

    public ItemColorSelectorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemColorSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three mapped views arrive as card at 0, title at 1 and icon at 2; only the icon goes
        // to the superclass, together with one observed field slot.
        super(bindingComponent, root, 1, (CircleImageView) bindings[2]);
            this.icon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks that executeBindings tests (0x15 and 0x12), so a
                // full invalidation refreshes the title and the icon's listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for field id 0, which marks the title dirty; any other field id leaves the
     * flags unchanged.
     */
    public final boolean onChangeItemIdLiveData(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 11 match those passed to notifyPropertyChanged in the setters; any other id
        // returns false.
        if (8 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setItem((SelectorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SelectorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and executeBindings registers the item's id LiveData there.
        switch (localFieldId) {
            case 0 :
                StringLiveData itemIdLiveData = (StringLiveData) object;
                return onChangeItemIdLiveData(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemIdLiveData = null;
        View.OnClickListener listener = this.mListener;
        StringLiveData idLiveData = null;
        Item item = this.mItem;

        // Mask 0x15 is LiveData, item or full invalidation; for example after setListener alone
        // dirtyFlags is 0x2, 0x2 & 0x15 is 0, and the registration and title are left as they
        // were.
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                // read item.idLiveData
                idLiveData = item.idLiveData;
            }
            // Moves the slot-0 observer to the current item's LiveData, or drops it when the item
            // or its LiveData is null.
            updateLiveDataRegistration(0, idLiveData);

            if (idLiveData != null) {
                // read item.idLiveData.value
                itemIdLiveData = idLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.icon.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            app.config.ui.main.binding.BindingAdapters.bindText(this.titleView, idLiveData);
        }
    }
}

/*
 * Binds a hero row's views to a HeroItem and a click listener. The setters and the LiveData
 * callback each OR one bit into dirtyFlags and request a rebind. executeBindings later swaps the
 * flags for zero under the lock and refreshes only the views whose inputs changed. The item's id
 * LiveData sits in observed slot 0, so its changes come back through onFieldChange.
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
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.HeroItem;

public class HeroItemBindingImpl extends HeroItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Bit 0x1 is the id LiveData, 0x2 the listener, 0x4 the item and 0x8 a full invalidation;
     * starting at -1 marks everything dirty until the constructor resets it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final MaterialCardView cardView;

    public HeroItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeroItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings has three entries because mapBindings was asked for three: index 0 is the card,
        // 1 the portrait and 2 the name text; the 1 reserves one observed field slot.
        super(bindingComponent, root, 1, (TextView) bindings[2], (CircleImageView) bindings[1]);
        this.nameText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.portrait.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x8 falls inside every mask that
                // executeBindings tests, so all views rebind.
                dirtyFlags = 0x8L;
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
        // Unknown ids return false, telling the caller this layout has no such variable.
        if (12 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setItem((HeroItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable HeroItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Clearing inside the lock means a setter that runs during the pass sets fresh bits
            // for the next pass instead of having them lost.
            this.dirtyFlags = 0;
        }
        java.lang.String itemPortraitUrl = null;
        java.lang.String itemIdLiveData = null;
        View.OnClickListener listener = this.listener;
        HeroItem item = this.item;
        StringLiveData idLiveData = null;

        // Mask 0xd covers the LiveData, item and full-invalidation bits; for example setItem
        // leaves 0x4, 0x4 & 0xd is nonzero, so the LiveData is re-read from the new item.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.idLiveData
                idLiveData = item.idLiveData;
            }
            // Re-registers slot 0 on every pass through this branch, so the observer follows
            // whichever LiveData the current item holds, or none when item is null.
            updateLiveDataRegistration(0, idLiveData);

            if (idLiveData != null) {
                // read item.idLiveData.value
                itemIdLiveData = idLiveData.getValue();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.portraitUrl
                    itemPortraitUrl = item.portraitUrl;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.config.ui.main.binding.BindingAdapters.bindText(this.nameText, idLiveData);
        }
        // Mask 0xa is listener or full invalidation; a setItem-only pass (0x4) leaves the click
        // listener alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardView.setOnClickListener(listener);
        }
        // Mask 0xc is item or full invalidation, so a LiveData-only change (0x1) updates the name
        // but does not reload the portrait.
        if ((dirtyFlags & 0xcL) != 0) {

            app.config.ui.main.binding.BindingAdapters.loadImage(this.portrait, itemPortraitUrl);
        }
    }
}

/*
 * Concrete data binding for the selector item layout: it pulls the card, text and button views out
 * of the inflated root and keeps them in step with the bound SelectorItem and click listener.
 * Setters and LiveData observers only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. The item's id LiveData drives the text view and its value LiveData drives the button
 * text, each observed through its own local field slot.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SelectorItemBindingImpl extends SelectorItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView textView;

    public SelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three layout views into an array indexed 0 card, 1 text, 2
        // button, matching the casts below; there are no included layouts or id-only views, so
        // both extra arguments are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds));
    }

    private SelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two LiveData observer slots that onFieldChange
        // and updateLiveDataRegistration address by index.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags data binding used to locate each view, then tags the root with this
        // binding so it can be fetched from the root later.
        this.cardView.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all three views get rebound.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x8 is set, so the next pass re-applies the button listener (mask 0x18) and
            // leaves both texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 matches masks 0x15 and 0x16 but not 0x18, so a new item re-registers both
            // LiveData observers and rebinds both texts without touching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches item.valueLiveData and slot 1 watches item.idLiveData; returning true
        // tells the library the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData<java.lang.String> ItemValueLiveData = (androidx.lifecycle.LiveData<java.lang.String>) object;
                return onChangeItemValueLiveData(fieldId);
            case 1 :
                androidx.lifecycle.LiveData<java.lang.String> ItemIdLiveData = (androidx.lifecycle.LiveData<java.lang.String>) object;
                return onChangeItemIdLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemValueLiveData(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIdLiveData(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while binding runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem item = mItem;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // item.valueLiveData
        androidx.lifecycle.LiveData<java.lang.String> ItemValueLiveData = null;
        // item.valueLiveData.getValue()
        java.lang.String ItemValueLiveDataGetValue = null;
        // item.idLiveData
        androidx.lifecycle.LiveData<java.lang.String> ItemIdLiveData = null;
        // item.idLiveData.getValue()
        java.lang.String ItemIdLiveDataGetValue = null;

        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.valueLiveData
                    ItemValueLiveData = item.valueLiveData;
                }

                // Moves slot 0's observer to the current value LiveData; with a null item the
                // argument is null and any earlier observer is dropped.
                updateLiveDataRegistration(0, ItemValueLiveData);


                if (ItemValueLiveData != null) {
                    // read item.valueLiveData.getValue()
                    ItemValueLiveDataGetValue = ItemValueLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.idLiveData
                    ItemIdLiveData = item.idLiveData;
                }

                updateLiveDataRegistration(1, ItemIdLiveData);


                if (ItemIdLiveData != null) {
                    // read item.idLiveData.getValue()
                    ItemIdLiveDataGetValue = ItemIdLiveData.getValue();
                }
            }
        }
        // Example: a new id emitted by idLiveData sets 0x2, which matches 0x16 but neither 0x18
        // nor 0x15, so only the text view is refreshed.
        if ((dirtyFlags & 0x16L) != 0) {

            app.config.ui.main.binding.BindingAdapters.bindText(this.textView, ItemIdLiveData);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            app.config.ui.main.binding.BindingAdapters.bindText(this.button, ItemValueLiveData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.valueLiveData
        flag 1 (0x2L): item.idLiveData
        flag 2 (0x4L): item
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}

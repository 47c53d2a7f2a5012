/*
 * Concrete data binding for the switcher item layout: it pulls the card and switch views from the
 * inflated root and keeps the switch in step with the bound SwitcherItem and the click listener
 * field. setItem and the id LiveData observer only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and updates the checked state, the listener and
 * the switch text as needed. The switch text follows item.idLiveData through local field slot 0,
 * while the checked state is read from item.value.
 */
package app.databinding2;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SwitcherItemBindingImpl extends SwitcherItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray includes = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public SwitcherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two layout views are mapped, with index 0 the card and index 1 the switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, includes));
    }

    private SwitcherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is enough, since item.idLiveData is the only observed LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags used to locate the views, then tags the root so the binding can be
        // retrieved from it.
        this.cardView.setTag(null);
        this.switcher.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit, present in all three masks of executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData<java.lang.String> ItemIdLiveData = (androidx.lifecycle.LiveData<java.lang.String>) object;
                return onChangeItemIdLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIdLiveData(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    // Example: a new id sets only 0x1, which matches 0xd but not 0xc, so the
                    // switch text is rebound and the checked state is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 matches masks 0xd and 0xc but not 0xa, so a new item refreshes the text and
            // the checked state while the listener stays as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // item
        me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem item = mItem;
        // item != null ? item.value : false
        boolean ItemValueJavaLangBooleanFalseItemValue = false;
        // item.idLiveData
        androidx.lifecycle.LiveData<java.lang.String> ItemIdLiveData = null;
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item.value
        boolean ItemValue = false;
        // item.idLiveData.getValue()
        java.lang.String ItemIdLiveDataGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

                // With a null item both values keep their defaults, so the switch ends up
                // unchecked and its LiveData slot is cleared.
                if (item != null) {
                    // read item.idLiveData
                    ItemIdLiveData = item.idLiveData;
                    // read item.value
                    ItemValue = item.value;
                }
            ItemJavaLangObjectNull = (item) != (null);
            if (ItemJavaLangObjectNull) {

                if((dirtyFlags & 0xcL) != 0) {
                    if(ItemJavaLangObjectNull) {
                            // read item != null ? item.value : false
                        ItemValueJavaLangBooleanFalseItemValue = ItemValue;
                    }
                }
            }

            updateLiveDataRegistration(0, ItemIdLiveData);


            if (ItemIdLiveData != null) {
                // read item.idLiveData.getValue()
                ItemIdLiveDataGetValue = ItemIdLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CompoundButton button = this.switcher;
            // Compares first, so setChecked runs only when the state actually differs.
            if (button.isChecked() != ItemValueJavaLangBooleanFalseItemValue) {
                button.setChecked(ItemValueJavaLangBooleanFalseItemValue);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener comes straight from the mClickListener field and is applied when bit
            // 0x2 or the full-refresh bit 0x8 is set.
            this.switcher.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.config.ui.main.binding.BindingAdapters.bindText(this.switcher, ItemIdLiveData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.idLiveData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds an ApplicationAuthorItem and a click listener to an author card. Each setter stores its
 * value, sets a dirty bit under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the changed values into the views. Bit 0x1 marks the
 * listener, 0x2 the item and 0x4 a full refresh; the item's name goes to nameText and the listener
 * to the root card.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.zalnevio.overwatchconfig.R;

public class AuthorItemBindingImpl extends AuthorItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar and subtitle view ids to slots 2 and 3 of the array that mapBindings fills;
     * slot 0 is the root card and slot 1 the name text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bo, 2);
        sViewsWithIds.put(R.id.df, 3);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public AuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on that slot layout: slot 2 must hold the avatar and slot 3 the subtitle,
     * or construction fails with ClassCastException.
     */
    private AuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting only the 0x4 bit makes the first executeBindings match both masks, 0x6 and 0x5,
        // so the name and listener are applied once even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (2 == variableId) {
            setItem((me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags in one locked block means a setter that runs after the
        // copy leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // item
        me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.name
        java.lang.String itemName = null;

        // Mask 0x6 covers the item bit and the refresh bit. After setItem alone the flags are 0x2,
        // so 0x2 & 0x6 is nonzero and the text updates, while 0x2 & 0x5 is zero and the listener
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            // A null item leaves itemName null, and that null is what setText receives.
            if (itemJavaLangObjectNull) {


                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a config holder card. Its one variable is a click listener applied to the card, and
 * nothing is observed, so setListener and invalidateAll are the only sources of dirty bits.
 * executeBindings takes and clears those bits under the lock before applying the listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import me.zalnevio.overwatchconfig.R;

public class ItemConfigHolderBindingImpl extends ItemConfigHolderBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id hp to binding index 1, so mapBindings places it where the constructor
     * reads the RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hp, 1);
    }

    /**
     * Bit 0x1 is the listener and 0x2 a full invalidation; -1 keeps all bits set until the
     * constructor resets it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Instantiates a new ItemConfigHolderBindingImpl
     */
    public ItemConfigHolderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemConfigHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots: nothing is registered, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
            this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Returns true if the views, or included layouts have pending bindings. */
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
     * <p>This method is used for updating the views </p>
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;

        // Mask 0x3 covers both bits, so a new listener (0x1) or a full invalidation (0x2)
        // reapplies it; a null listener clears the card's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is accepted; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (12 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the listener dirty and requests a rebind, so the card picks up the new listener on the
     * next pass.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no case can match, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }
}

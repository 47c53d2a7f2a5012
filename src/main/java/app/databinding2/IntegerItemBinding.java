/*
 * Abstract binding for an integer-item card that holds the bound IntegerItem, the click listener
 * and the button view, and leaves both setters to the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem;

public abstract class IntegerItemBinding extends ViewDataBinding {

    /**
     * Set these only through the setters; a direct assignment sets no dirty bit, so no rebind
     * picks it up.
     */
    public View.OnClickListener mListener;

    public IntegerItem mItem;

    public final MaterialButton mIntBtn;

    public IntegerItemBinding(Object bindingComponent, View root_, int localFieldCount
            , MaterialButton IntBtn
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.mIntBtn = IntBtn;

    }

    public abstract void setListener(android.view.View.OnClickListener Listener);

    public abstract void setItem(IntegerItem Item);
}

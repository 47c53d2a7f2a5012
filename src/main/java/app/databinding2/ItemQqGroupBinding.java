/*
 * Abstract binding for a group card that holds the bound QQGroupItem, the click listener and two
 * text views, with the setters left to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem;

public abstract class ItemQqGroupBinding extends ViewDataBinding {

    public QQGroupItem mItem;

    public View.OnClickListener mListener;

    /**
     * The subclass stores the id-mapped view at index 3 here, and index 1, the view that shows the
     * item name, in mboundView3.
     */
    public final TextView mboundView1;

    public final TextView mboundView3;

    public ItemQqGroupBinding(Object bindingComponent, View root_, int localFieldCount
            , TextView boundView1
            , TextView boundView3
            , ImageView boundView2
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.mboundView1 = boundView1;
        this.mboundView3 = boundView3;
    }

    public abstract void setListener(android.view.View.OnClickListener Listener);

    public abstract void setItem(QQGroupItem Item);
}

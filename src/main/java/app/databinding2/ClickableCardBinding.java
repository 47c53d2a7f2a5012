/*
 * Abstract data binding for a clickable card that exposes two text views as final fields and holds
 * a click listener variable; a subclass implements setClickListener to store the listener and
 * schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableCardBinding extends ViewDataBinding {
    public final TextView brText;
    // TextView brText
    public final TextView bsText;
    // TextView bsText
    public android.view.View.OnClickListener mClickListener;
    public ClickableCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView brText
        , TextView bsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brText = brText;
        this.bsText = bsText;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}

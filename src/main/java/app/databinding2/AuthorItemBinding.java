/*
 * Abstract data binding for an author list card: it exposes the name text, circular avatar and
 * subtitle views as final fields and holds click listener and ApplicationAuthorItem variables,
 * whose setters a subclass implements to record the value and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AuthorItemBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    // CircleImageView avatar
    public final TextView nameText;
    // TextView nameText
    public final TextView subtitleText;
    // TextView subtitleText
    public android.view.View.OnClickListener mClickListener;
    public me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem mItem;
    /**
     * The views arrive in name, avatar, subtitle order, which differs from the field order, so a
     * caller must pass them in exactly this order.
     */
    public AuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , CircleImageView avatar
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setItem(me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem item);
}

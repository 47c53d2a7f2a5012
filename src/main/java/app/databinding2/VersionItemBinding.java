/*
 * Abstract data binding for a version list card; it keeps the versionText view as a field and
 * holds an ApplicationVersionItem variable whose setter a subclass implements to store the item
 * and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VersionItemBinding extends ViewDataBinding {
    public final TextView versionText;
    // TextView versionText
    public me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem mItem;
    public VersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bgText
        , ImageView icon
        , TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
    }
    public abstract void setItem(me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem item);
}

/*
 * Abstract binding for a card that hosts a nested RecyclerView, which subclasses receive already
 * looked up, plus the click listener field that subclass setters store.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemConfigHolderBinding extends ViewDataBinding {

    public View.OnClickListener listener;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemConfigHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

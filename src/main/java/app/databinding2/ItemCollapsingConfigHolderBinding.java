/*
 * Abstract binding for a card layout that holds a title and a nested RecyclerView. It keeps a
 * click listener and a ConfigHolderItem for a concrete subclass to apply, and exposes the title
 * and the list view as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;

public abstract class ItemCollapsingConfigHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  public View.OnClickListener mListener;

  public ConfigHolderItem mItem;

  public ItemCollapsingConfigHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout host, TextView title, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the listener, which may be null, and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Implementations store the item, which may be null, and schedule a rebind.
   */
  public abstract void setItem(@Nullable ConfigHolderItem item);
}

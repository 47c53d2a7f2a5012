/*
 * Abstract binding for a selector layout with a single circular icon view, holding a click
 * listener and a SelectorItem for a concrete subclass to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;

public abstract class ItemColorSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icon;

  public View.OnClickListener mListener;

  public SelectorItem mItem;

  public ItemColorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Implementations receive the listener, which may be null.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Implementations receive the item, which may be null.
   */
  public abstract void setItem(@Nullable SelectorItem item);
}

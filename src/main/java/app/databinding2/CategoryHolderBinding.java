/*
 * Abstract binding for a layout with a single title text view, holding the current CategoryItem so
 * that a concrete subclass can render it into that view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.CategoryItem;

public abstract class CategoryHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public CategoryItem mItem;

  public CategoryHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the item, which may be null, and schedule a rebind of the title.
   */
  public abstract void setItem(@Nullable CategoryItem item);
}

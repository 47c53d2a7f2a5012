/*
 * Declares the binding for a selector item layout. It holds the MaterialButton view and two
 * bindable variables, the SelectorItem and a click listener. How setting either variable refreshes
 * the views is left to a concrete subclass, which gets both through abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;

public abstract class SelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;
  @Bindable
  public SelectorItem mItem;
  @Bindable
  public View.OnClickListener mClickListener;

  public SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(@Nullable SelectorItem item);
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}

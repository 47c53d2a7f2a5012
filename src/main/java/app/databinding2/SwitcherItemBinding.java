/*
 * Declares the binding for a switcher item layout. It holds the SwitchMaterial view and two
 * bindable variables, a click listener and the SwitcherItem. A concrete subclass provides setItem,
 * which decides how a new item reaches the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem;

public abstract class SwitcherItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switcher;
  @Bindable
  public View.OnClickListener mClickListener;
  @Bindable
  public SwitcherItem mItem;

  public SwitcherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
  }

  public abstract void setItem(@Nullable SwitcherItem item);

}

/*
 * Shows a ConfigHolderItem's idLiveData in the title and attaches a click listener to the root
 * card view. setListener, setItem and LiveData changes each set their own bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags, then uses separate masks so the
 * title and the listener are reapplied only when their own inputs changed. The constructor calls
 * invalidateAll, so the first pass applies both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.config.ui.main.binding.BindingAdapters;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;

public class ItemCollapsingConfigHolderBindingImpl extends ItemCollapsingConfigHolderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two ids place views that have no bound expression into slots 2 and 3 of the bindings
    // array; the constructor reads those slots as the host layout and the RecyclerView.
    sViewsWithIds.put(R.id.cy, 2);
    sViewsWithIds.put(R.id.hp, 3);
  }
  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView mboundView0;

  // number of changes and states of observables.
  public long mDirtyFlags = -1L;

  public ItemCollapsingConfigHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are filled: the root card at 0, the title at 1, and the two id-mapped views at 2
    // and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCollapsingConfigHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 forces a full rebind. The other bits are 0x1 for a LiveData change, 0x2 for the
      // listener and 0x4 for the item.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 12 and 14 match the ids that setListener and setItem report through
    // notifyPropertyChanged; unknown ids return false.
    if (12 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    } else if (14 == variableId) {
      setItem((ConfigHolderItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        LiveData<String> idLiveData = (LiveData<String>) object;
        return onChangeIdLiveData(fieldId);
    }
    return false;
  }
  public final boolean onChangeIdLiveData(int fieldId) {
    // Only fieldId 0 counts as a change of the observed LiveData, and it marks the title dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so bits set during the view update are kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    java.lang.String idLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> idLiveData = null;
    me.zalnevio.overwatchconfig.ui.adapter.multitype.model.Item item = mItem;

    // 0xd combines 0x1, 0x4 and 0x8, so the title path runs for a LiveData change, a new item or a
    // full rebind, but not for a listener-only change.
    if ((dirtyFlags & 0xdL) != 0) {



      if (item != null) {
        // read item.idLiveData
        idLiveData = item.idLiveData;
      }
      // This re-registers observer slot 0 on the current item's LiveData, null included, so later
      // values return through onFieldChange.
      updateLiveDataRegistration(0, idLiveData);

      if (idLiveData != null) {
        // read item.idLiveData.getValue()
        idLiveDataGetValue = idLiveData.getValue();
      }
    }
    // 0xa combines 0x2 and 0x8. For example, calling setListener alone leaves the flags at 0x2:
    // that passes this check, while 0x2 & 0xd is 0, so the title is left as it was.
    if ((dirtyFlags & 0xaL) != 0) {

      // A null listener is passed through unchanged.
      this.mboundView0.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The LiveData object, not its value, goes to bindText.
      BindingAdapters.bindText(this.title, idLiveData);
    }
  }
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public void setItem(@Nullable ConfigHolderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 lies within 0xd but not within 0xa, so a new item rebinds the title without touching
      // the click listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
}

/*
 * Shows a CategoryItem's idLiveData in the title text view and follows later values of that
 * LiveData. setItem and LiveData changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those flags, re-reads item.idLiveData, re-registers its
 * observer and hands the LiveData to BindingAdapters.bindText. The constructor calls
 * invalidateAll, so the first pass binds everything.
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
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.CategoryItem;

public class CategoryHolderBindingImpl extends CategoryHolderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // number of changes and states of observables.
  public long mDirtyFlags = -1L;

  public CategoryHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 holds the root layout and slot 1 the title, and
    // the private constructor casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CategoryHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 provides one observable slot, which is used for item.idLiveData
    // at index 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.title.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means rebind everything. Together with 0x1 (LiveData changed) and 0x2 (item set)
      // it makes up the 0x7 mask read in executeBindings.
      mDirtyFlags = 0x4L;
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
    // Id 13 is the same id that setItem reports through notifyPropertyChanged. Any other id
    // returns false, so the caller learns the variable does not belong to this binding.
    if (13 == variableId) {
      setItem((CategoryItem) variable);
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
    // Only fieldId 0 marks the title dirty, and returning true signals that a rebind is needed.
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
    // Taking and clearing the flags under the lock means a change that arrives while the views are
    // updating sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String idLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> idLiveData = null;
    me.zalnevio.overwatchconfig.ui.adapter.multitype.model.Item item = mItem;

    if ((dirtyFlags & 0x7L) != 0) {



      if (item != null) {
        // read item.idLiveData
        idLiveData = item.idLiveData;
      }
      // Registration runs on every dirty pass, null included, so observer slot 0 follows the
      // current item's LiveData and its updates come back through onFieldChange.
      updateLiveDataRegistration(0, idLiveData);

      if (idLiveData != null) {
        // read item.idLiveData.getValue()
        idLiveDataGetValue = idLiveData.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The LiveData itself, not its current value, goes to bindText; with a null item the adapter
      // receives null.
      BindingAdapters.bindText(this.title, idLiveData);
    }
  }
  public void setItem(@Nullable CategoryItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x7 mask, so a new item always re-reads idLiveData and rebinds
      // the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
}

/*
 * Binds CategoryItem rows in a multitype RecyclerView list. onCreateViewHolder inflates a
 * data-binding layout and wraps it in a CategoryItemViewHolder. onBindViewHolder casts the row
 * object to CategoryItem, sets it on that holder's binding and applies it at once.
 */
package app.hero.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingViewHolder;
import app.databinding2.CategoryHolderBinding;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.CategoryItem;

public class CategoryItemViewBinder extends ItemViewBinder {

    public static class CategoryItemViewHolder extends BindingViewHolder<CategoryHolderBinding> {

        public CategoryItemViewHolder(CategoryHolderBinding binding) {
            super(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        // Both casts assume this binder is registered only for CategoryItem and gets holders made
        // by onCreateViewHolder; any other type throws ClassCastException.
        CategoryItemViewHolder holder = ((CategoryItemViewHolder) viewHolder);
        CategoryItem item = (CategoryItem) o;
        holder.binding.setItem(item);
        // Applying pending bindings now keeps a recycled row from drawing its previous item until
        // the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CategoryHolderBinding categoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.at, viewGroup, false);
        return new CategoryItemViewHolder(categoryBinding);
    }

}

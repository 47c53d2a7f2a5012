/*
 * Shows hero items in a multitype RecyclerView list and opens a hero's config screen when one is
 * tapped. onCreateViewHolder inflates the row through data binding. onBindViewHolder sets the item
 * and a click listener on the binding, then runs pending bindings so the row shows the new values
 * at once. A tap goes to the static onItemClick, which finds the NavController owning the tapped
 * view and navigates with the hero's id.
 */
package app.hero.nav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import app.config.ui.main.nav.ActionHeroesToHeroConfig;
import app.databinding2.HeroItemBinding;
import app.ui.binding.BindingViewHolder;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.HeroItem;

public class HeroItemViewBinder extends ItemViewBinder {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        HeroItemViewHolder vh = (HeroItemViewHolder) holder;
        HeroItem item = (HeroItem) o;
        vh.binding.setItem(item);
        // The lambda captures this item, so after rebinding, a recycled row navigates with the
        // item it was last bound to.
        vh.binding.setListener(v -> HeroItemViewHolder.onItemClick(item, v));
        vh.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        HeroItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.ax, parent, false);
        return new HeroItemViewHolder(binding);
    }

    public static class HeroItemViewHolder extends BindingViewHolder<HeroItemBinding> {

        public static void onItemClick(@NonNull HeroItem item, @NonNull View view) {
            NavController controller = Navigation.findNavController(view);
            String id = item.id;
            // Only the hero id is given to the action; its second argument is passed as null.
            controller.navigate(new ActionHeroesToHeroConfig(id, null));
        }

        public HeroItemViewHolder(@NonNull HeroItemBinding binding) {
            super(binding);
        }
    }
}

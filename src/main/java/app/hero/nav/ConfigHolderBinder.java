/*
 * Binds config holder items in a multitype RecyclerView list. Each holder is inflated through data
 * binding. On bind, it builds a nested ConfigAdapter of type CONFIG_HOLDER with this binder's
 * config key, attaches it to its inner RecyclerView and fills it with the item's children.
 */
package app.hero.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemConfigHolderBinding;
import app.ui.binding.BindingViewHolder;
import app.ui.list.base.AbstractListController;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;

/**
 * Carries one config key, passed to every nested adapter its holders build.
 */
public class ConfigHolderBinder extends ItemViewBinder {

    /**
     * Fixed at construction and handed to each nested adapter created in bind.
     */
    public final String configKey;

    public ConfigHolderBinder(String configKey) {
        this.configKey = configKey;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        // The casts rely on onCreateViewHolder returning a ConfigHolderViewHolder and on this
        // binder being registered for ConfigHolderItem objects.
        ConfigHolderViewHolder vh = (ConfigHolderViewHolder) holder;
        vh.bind((ConfigHolderItem) o, configKey);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemConfigHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.aw, parent, false);
        return new ConfigHolderViewHolder(binding);
    }

    public static class ConfigHolderViewHolder extends BindingViewHolder<ItemConfigHolderBinding> {

        public ConfigHolderViewHolder(@NonNull ItemConfigHolderBinding binding) {
            super(binding);
        }

        public void bind(ConfigHolderItem item, String configKey) {
            // A new adapter is built on every bind, so a recycled holder gets a fresh one for its
            // new item instead of reusing the old list.
            AbstractListController adapter = ConfigAdapter.newInstance(ConfigAdapter.ViewType.CONFIG_HOLDER, configKey);

            adapter.attach(binding.recyclerView);
            adapter.setItems(item.items);

            binding.executePendingBindings();
        }
    }
}

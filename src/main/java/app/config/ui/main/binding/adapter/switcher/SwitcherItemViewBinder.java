/*
 * Binds a switch row in a RecyclerView list to a boolean kept in shared preferences. The binder
 * inflates one data-bound holder per row and hands each item to it with the binder's prefix. On
 * each bind the holder builds the key from that prefix and the item id, loads the stored value
 * (falling back to the item's own value), shows it, and installs a listener that writes later
 * changes back and records them in ChangedOptionLog.
 */
package app.config.ui.main.binding.adapter.switcher;

import app.core.config.Settings;
import app.ui.binding.BindingViewHolder;
import app.databinding2.SwitcherItemBinding;
import app.resources.ChangedOptionLog;

import androidx.databinding.DataBindingUtil;

import me.drakeet.multitype.ItemViewBinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem;

public class SwitcherItemViewBinder extends ItemViewBinder {

    public final String prefix;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        SwitcherItemBinding binding = (SwitcherItemBinding) DataBindingUtil.inflate(inflater, R.layout.b1, parent, false);
        return new ViewHolder(binding);
    }

    public SwitcherItemViewBinder(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ((ViewHolder) holder).setItem((SwitcherItem) item, prefix);
    }

    public static class ViewHolder extends BindingViewHolder<SwitcherItemBinding> {

        public ViewHolder(SwitcherItemBinding binding) {
            super(binding);
        }

        public void setItem(SwitcherItem item, String prefix) {
            // Example: prefix "audio" and id "mute" give the key "audio_mute", so the same id
            // under two prefixes is stored separately.
            String key = prefix + "_" + item.id;
            item.value = Settings.sharedPreferences().getBoolean(key, item.value);
            binding.setItem(item);
            // Setting a new listener replaces the one from a previous bind, so a recycled holder
            // writes only to the key of its current item.
            binding.switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Writes only when the new state differs from the item's current value, which then
                // follows the switch.
                if (isChecked != item.value) {
                    item.value = isChecked;
                    // apply() queues the write; the change is recorded right after,
                    // without waiting for the disk.
                    Settings.sharedPreferences().edit().putBoolean(key, isChecked).apply();
                    ChangedOptionLog.recordChange(prefix, item.id);
                }
            });
            // If the layout sets the switch from item.value, the listener may fire here with an
            // equal value, and the check inside it then writes nothing.
            binding.executePendingBindings();
        }
    }
}

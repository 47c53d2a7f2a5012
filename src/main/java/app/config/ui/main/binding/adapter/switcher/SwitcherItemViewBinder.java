package app.config.ui.main.binding.adapter.switcher;

import app.config.adapter.binding.holder.BindingViewHolder;
import app.config.prefs.Prefs;
import app.databinding2.SwitcherItemBinding;
import app.config.ui.sync.ConfigSync;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem;

public class SwitcherItemViewBinder extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final String prefix;

    @Override
    public RecyclerView.ViewHolder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(LayoutInflater inflater, ViewGroup parent) {
        SwitcherItemBinding binding = (SwitcherItemBinding) Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(inflater, R.layout.b1, parent, false);
        return new ViewHolder(binding);
    }

    public SwitcherItemViewBinder(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RecyclerView.ViewHolder holder, Object item) {
        ((ViewHolder) holder).setItem((SwitcherItem) item, prefix);
    }

    public static class ViewHolder extends BindingViewHolder<SwitcherItemBinding> {

        public ViewHolder(SwitcherItemBinding binding) {
            super(binding);
        }

        public void setItem(SwitcherItem item, String prefix) {
            // Key is prefix, underscore, id: prefix "ana" with id "sens" gives "ana_sens".
            String key = prefix + "_" + item.id;
            // A stored value overrides the item's default.
            item.value = Prefs.get().getBoolean(key, item.value);
            binding.setItem(item);
            ((SwitcherItemBinding) binding).switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Writes only when the new state differs from the value read at bind time.
                if (isChecked != item.value) {
                    String s = prefix + "_" + item.id;
                    // apply() queues the write; the change notice and sync run right after,
                    // without waiting for the disk.
                    Prefs.get().edit().putBoolean(s, isChecked).apply();
                    Prefs.notifyChanged();
                    ConfigSync.update(prefix, item.id);
                }
            });
            binding.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }
}

/*
 * Binds colour-type SelectorItem rows. The icon is filled with the colour saved under prefix_id,
 * or with the item's current value if nothing is saved. A tap reuses SelectorItemBinder.choose,
 * which saves the pick; the callback then updates the item and the icon.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.core.config.Settings;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;

/** A colour selector row: its circle shows the chosen colour and opens the list of colours. */
public class ColorSelectorBinder extends ItemViewBinder<SelectorItem, SelectorItemBinder.ColorSelectorViewHolder> {

    public final String prefix;

    public ColorSelectorBinder(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public SelectorItemBinder.ColorSelectorViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SelectorItemBinder.ColorSelectorViewHolder(DataBindingUtil.inflate(inflater, R.layout.av, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectorItemBinder.ColorSelectorViewHolder holder, SelectorItem item) {
        // Example: prefix "hero1" and id "skin" read the key "hero1_skin".
        String color = Settings.getString(prefix + "_" + item.id, item.valueLiveData.getValue());
        // Color.parseColor throws IllegalArgumentException for a string that is not a colour such
        // as "#RRGGBB".
        holder.binding.icon.setImageDrawable(new ColorDrawable(Color.parseColor(color)));
        holder.binding.setItem(item);
        // Unlike the plain selector, this stores the raw option, not its display text, because the
        // same string is parsed as a colour for the icon.
        holder.binding.setListener(v -> SelectorItemBinder.choose(v.getContext(), prefix, item, option -> {
            item.valueLiveData.setValue(option);
            holder.binding.icon.setImageDrawable(new ColorDrawable(Color.parseColor(option)));
        }));
        holder.binding.executePendingBindings();
    }
}

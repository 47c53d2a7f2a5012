/*
 * Binds plain selector rows and provides the chooser dialog that ColorSelectorBinder also uses. On
 * each bind, a value saved under prefix_id, if there is one, replaces the item's LiveData value
 * with its display text. A tap calls choose, which lists the options, saves the pick, records it
 * in ChangedOptionLog and then hands it to OnChosen. The file also declares the holders for both
 * layouts.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import app.core.arch.lifecycle.data.StringLiveData;
import app.core.config.Settings;
import app.databinding2.SelectorItemBinding;
import app.databinding2.ItemColorSelectorBinding;
import app.resources.ChangedOptionLog;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;

/** A selector row: its button shows the chosen option and opens the list of options. */
public class SelectorItemBinder extends ItemViewBinder<SelectorItem, SelectorItemBinder.ViewHolder> {

    /**
     * Receives the raw option string after it has been saved and logged.
     */
    public interface OnChosen {
        void onChosen(String option);
    }

    public final String prefix;

    public SelectorItemBinder(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.b0, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SelectorItem item) {
        // With a null default, an item that was never saved keeps the value it already holds.
        String saved = Settings.getString(prefix + "_" + item.id, null);
        if (saved != null) item.valueLiveData.setValue(StringLiveData.textOf(saved));
        holder.binding.setItem(item);
        holder.binding.setClickListener(v -> choose(v.getContext(), prefix, item,
                option -> item.valueLiveData.setValue(StringLiveData.textOf(option))));
        holder.binding.executePendingBindings();
    }

    /** Asks for one of the item's options, saves it under prefix_id and records the change. */
    public static void choose(Context context, String prefix, SelectorItem item, OnChosen onChosen) {
        List<Object> options = item.options;
        // Builds the texts in the same order as options, so the dialog's index maps back to the
        // option. The dialog shows display text, but storage keeps the raw string: options [1, 2]
        // save "1" or "2". An empty list gives a dialog with no rows.
        CharSequence[] texts = new CharSequence[options.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = StringLiveData.textOf(String.valueOf(options.get(i)));
        new MaterialAlertDialogBuilder(context, R.style.p6)
                .setTitle(item.idLiveData.getValue())
                .setItems(texts, (dialog, which) -> {
                    String option = String.valueOf(options.get(which));
                    // Saved before the callback runs, so a later bind reads the new value back
                    // from Settings.
                    Settings.putString(prefix + "_" + item.id, option);
                    ChangedOptionLog.recordChange(prefix, item.id);
                    onChosen.onChosen(option);
                })
                .show();
    }

    public static class ViewHolder extends BindingViewHolder<SelectorItemBinding> {
        public ViewHolder(SelectorItemBinding binding) {
            super(binding);
        }
    }

    /**
     * Holder for the colour layout, used by ColorSelectorBinder and ColorSelectorBitmapCallback.
     */
    public static class ColorSelectorViewHolder extends BindingViewHolder<ItemColorSelectorBinding> {
        public ColorSelectorViewHolder(ItemColorSelectorBinding binding) {
            super(binding);
        }
    }
}

/*
 * Shows an empty-list message through the binding's title while the list has no items, and clears
 * the title once the list has items.
 */
package app.config.main.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import app.config.ui.databinding2.FragmentRecyclerViewBinding;
import me.zalnevio.overwatchconfig.R;

/** The header above a list: it tells when the list is empty. */
public class ListHeaderViewModel extends ViewModel {

    public void bind(FragmentRecyclerViewBinding binding) {
        // Starts from the empty state, so the message is shown until setItems is called.
        setItems(binding, Collections.emptyList());
    }

    public void setItems(FragmentRecyclerViewBinding binding, List<?> items) {
        // A null title clears the text; the setter marks only the title dirty.
        binding.setTitle(items.isEmpty() ? binding.getRoot().getContext().getString(R.string.empty_list) : null);
    }
}

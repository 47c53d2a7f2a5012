/*
 * Sets up the heroes list on a MultiTypeAdapter. init maps HeroItem to its view binder, and
 * onAttach adds spacing to the RecyclerView. Both hooks receive the adapter created in the
 * constructor.
 */
package app.config.main.ui.list.adapter.heroes;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.hero.nav.HeroItemViewBinder;
import app.ui.binding.SpacingItemDecoration;
import app.ui.list.base.AbstractListController;
import me.drakeet.multitype.MultiTypeAdapter;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.HeroItem;

/** The heroes list: one row per hero. */
public class HeroesAdapter extends AbstractListController<MultiTypeAdapter> {

    public HeroesAdapter() {
        super(new MultiTypeAdapter(), null);
    }

    @Override
    public void init(MultiTypeAdapter adapter, Bundle args) {
        // Without this registration, the adapter has no binder for HeroItem rows.
        adapter.register(HeroItem.class, new HeroItemViewBinder());
    }

    @Override
    public void onAttach(MultiTypeAdapter adapter, RecyclerView recyclerView, Bundle args) {
        // Adds one more decoration on every call.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), 8));
    }
}

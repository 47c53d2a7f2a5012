/*
 * Shows BackupItem entries in a RecyclerView: the constructor gives the base controller a new
 * MultiTypeAdapter, init registers BackupItemViewBinder for BackupItem, and onAttach adds spacing
 * between rows.
 */
package app.hero.nav;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SpacingItemDecoration;
import app.ui.list.base.AbstractListController;
import me.drakeet.multitype.MultiTypeAdapter;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.binder.BackupItemViewBinder;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.BackupItem;

/**
 * List controller that lists {@link BackupItem}s.
 */
public class BackupAdapter extends AbstractListController {

  public BackupAdapter(Bundle arguments) {
    super(new MultiTypeAdapter(), arguments);
  }

  @Override
  public void onAttach(RecyclerView.Adapter adapter, RecyclerView
      recyclerView, Bundle arguments) {
    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
    // Each call adds one more decoration to the view, with a spacing value of 8.
    recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), 8));
  }

  @Override
  public void init(RecyclerView.Adapter adapter, Bundle arguments) {
    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
    // BackupItem entries need this registration to have a binder in the adapter.
    multiTypeAdapter.register(BackupItem.class, new BackupItemViewBinder());
  }
}

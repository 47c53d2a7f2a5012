package app.hero.nav;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BackupItemBinder;
import app.ui.list.base.SpacingItemDecoration;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.BackupItem;
import typed.recycler.adapter.MultiTypeAdapter;

/**
 * Navigation that lists {@link BackupItem}s.
 */
public class Passthrough extends HeroArgsNavigation {

  public Passthrough(Bundle arguments) {
    super(arguments);
  }

  @Override
  public void onViewCreated(RecyclerView.Adapter adapter, RecyclerView
      recyclerView, Bundle arguments) {
    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
    // Spacing is added unconditionally, and the arguments are never read here.
    recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), 8));
  }

  @Override
  public void onAdapterCreated(RecyclerView.Adapter adapter, Bundle arguments) {
    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
    // BackupItem is the only type this navigation registers.
    multiTypeAdapter.register(BackupItem.class, new BackupItemBinder());
  }
}

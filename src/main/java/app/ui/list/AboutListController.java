/*
 * Configures a multi-type list of version, author and QQ group items. init registers a binder for
 * each item model, and onAttach adds row spacing once a RecyclerView is available.
 */
package app.ui.list;

import app.ui.binder.ApplicationAuthorItemBinder;
import app.ui.binder.QQGroupItemBinder;
import app.ui.binding.SpacingItemDecoration;
import app.ui.list.base.AbstractListController;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.binder.ApplicationVersionItemViewBinder;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem;

public class AboutListController extends AbstractListController {

	public AboutListController() {
		super(new MultiTypeAdapter(), null);
	}

	@Override
	public void onAttach(RecyclerView.Adapter adapter, RecyclerView recyclerView, Bundle savedInstanceState) {
		final MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
		// Added here rather than in init, because it needs the RecyclerView's context, which init
		// does not receive.
		recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), 8));
	}

	@Override
	public void init(RecyclerView.Adapter adapter, Bundle savedInstanceState) {
		// Assumes the MultiTypeAdapter passed in the constructor; any other adapter type throws
		// ClassCastException.
		final MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
		// Items of a class that has no registered binder cannot be bound by MultiTypeAdapter.
		multiTypeAdapter.register(ApplicationVersionItem.class, new ApplicationVersionItemViewBinder());
		multiTypeAdapter.register(ApplicationAuthorItem.class, new ApplicationAuthorItemBinder());
		multiTypeAdapter.register(QQGroupItem.class, new QQGroupItemBinder());
	}
}

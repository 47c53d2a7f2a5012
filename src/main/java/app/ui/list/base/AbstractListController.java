/*
 * Pairs a RecyclerView adapter with an argument Bundle. The constructor stores both and then runs
 * the subclass's init. attach lets onAttach configure the RecyclerView before the adapter is
 * installed, and setItems replaces the item list when the adapter is a MultiTypeAdapter.
 */
package app.ui.list.base;

import me.drakeet.multitype.MultiTypeAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AbstractListController<ADAPTER extends RecyclerView.Adapter> {
    public final ADAPTER internalLayoutIdLookup;
    public final Bundle bundle;

    public <T> void setItems(List<T> value) {
        // Throws ClassCastException unless the adapter is a MultiTypeAdapter.
        MultiTypeAdapter listAdapter = (MultiTypeAdapter) this.internalLayoutIdLookup;
        listAdapter.setItems(value);
        // Refreshes every row, since the old and new lists are not compared.
        listAdapter.notifyDataSetChanged();
    }

    public abstract void init(ADAPTER adapter, Bundle args);

    public void onAttach(ADAPTER adapter, RecyclerView recyclerView, Bundle args) {
    }

    public void attach(RecyclerView recyclerView) {
        onAttach(internalLayoutIdLookup, recyclerView, bundle);
        recyclerView.setAdapter(internalLayoutIdLookup);
    }

    public AbstractListController(ADAPTER adapter, Bundle args) {
        this.internalLayoutIdLookup = adapter;
        this.bundle = args;
        init(adapter, args);
    }
}

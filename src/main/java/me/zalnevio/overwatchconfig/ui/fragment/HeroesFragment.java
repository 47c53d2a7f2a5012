package me.zalnevio.overwatchconfig.ui.fragment;

import app.config.ui.databinding2.FragmentRecyclerViewBinding;
import app.config.main.ui.list.adapter.heroes.HeroesAdapter;
import app.core.config.ui.viewmodel.factory.ViewModelFactory;
import app.config.main.ui.viewmodel.ListHeaderViewModel;
import app.config.app.ui.header.HeroListViewModel;
import app.ui.list.base.AbstractListController;
import app.core.common.util.view.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class HeroesFragment extends Fragment {

	public HeroListViewModel heroesViewModel;
	public ListHeaderViewModel sharedViewModel;
	public AbstractListController adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the root view to the Fragment, which adds the view
		// returned here to the container itself.
		final FragmentRecyclerViewBinding binding = FragmentRecyclerViewBinding.inflate(inflater, container, false);

		ViewUtils.setupRecyclerView(binding.recyclerView);

		final Context context = requireContext();

		// Instantiate View Model
		final ViewModelProvider.Factory factory = new ViewModelFactory(ViewUtils.provide(context));
		// The factory is needed because the heroes view model is built from the hero source that
		// ViewUtils provides. It is scoped to this fragment's store.
		heroesViewModel = new ViewModelProvider(getViewModelStore(), factory).get(HeroListViewModel.class);

		// Instantiate list View Model
		sharedViewModel = new ViewModelProvider(this).get(ListHeaderViewModel.class);

		// set Adapter
		adapter = new HeroesAdapter();

		adapter.attach(binding.recyclerView);
		sharedViewModel.bind(binding);

		// observe items from view model
		heroesViewModel.getHeroes().observe(getViewLifecycleOwner(), items -> {
			// The shared model gets each list before the adapter does.
			sharedViewModel.setItems(binding, items);
			adapter.setItems(items);
		});

		return binding.getRoot();
	}
}

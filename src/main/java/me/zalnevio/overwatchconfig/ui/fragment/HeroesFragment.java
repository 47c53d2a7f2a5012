package me.zalnevio.overwatchconfig.ui.fragment;

import app.config.main.databinding.FragmentHeroesBinding;
import app.config.main.ui.list.adapter.heroes.HeroesAdapter;
import app.config.main.ui.viewmodel.factory.ConfigHolderMapper;
import app.config.main.ui.viewmodel.HeroListViewModel;
import app.config.main.ui.viewmodel.HeroesViewModel;
import app.config.common.adapter.BaseListAdapter;
import app.config.common.data.cache.HeroesViewModelCache;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class HeroesFragment extends Fragment {

	public HeroesViewModel heroesViewModel;
	public HeroListViewModel sharedViewModel;
	public BaseListAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the root view to the Fragment, which adds the view
		// returned here to the container itself.
		final FragmentHeroesBinding binding = FragmentHeroesBinding.inflate(inflater, container, false);

		// The cache is cleared before the new list is set and bound, so nothing from a previous
		// view remains.
		HeroesViewModelCache.clearCache();
		HeroesViewModelCache.setFragment(binding.heroesList);
		HeroesViewModelCache.bindView(binding.heroesList);

		final Context context = requireContext();

		// Instantiate View Model
		final ViewModelProvider.Factory factory = new ConfigHolderMapper(HeroesViewModelCache.provide(context));
		// The factory is needed because HeroesViewModel is built from the holder the cache
		// provides. It is scoped to this fragment's store.
		heroesViewModel = new ViewModelProvider(getViewModelStore(), factory).get(HeroesViewModel.class);

		// Instantiate list View Model
		sharedViewModel = new ViewModelProvider(this).get(HeroListViewModel.class);

		// set Adapter
		adapter = new HeroesAdapter();

		adapter.attachTo(binding.heroesList);
		sharedViewModel.bind(binding);

		// observe items from view model
		heroesViewModel.getItems().observe(getViewLifecycleOwner(), items -> {
			// The shared model gets each list before the adapter does.
			sharedViewModel.setItems(binding, items);
			adapter.submitList(items);
		});

		return binding.getRoot();
	}
}

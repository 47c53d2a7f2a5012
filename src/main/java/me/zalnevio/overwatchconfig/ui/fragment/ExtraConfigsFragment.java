/*
 * Shows the extra configs in a recycler view with a list header that tracks the same data. A
 * config view model built through the factory supplies the data, while a header view model, also
 * scoped to this fragment, is bound to the same binding. Each list emitted by the config model
 * goes first to the header, together with the binding, and then to the adapter.
 */
package me.zalnevio.overwatchconfig.ui.fragment;

import app.ui.list.base.AbstractListController;
import app.core.common.util.view.ViewUtils;
import app.config.ui.databinding2.FragmentRecyclerViewBinding;
import app.hero.nav.ConfigAdapter;
import app.core.config.ui.viewmodel.ConfigViewModel;
import app.config.main.ui.viewmodel.ListHeaderViewModel;
import app.core.config.ui.viewmodel.factory.ViewModelFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class ExtraConfigsFragment extends Fragment {
    public ConfigViewModel configViewModel;
    public ListHeaderViewModel extraConfigsViewModel;
    public AbstractListController adapter;

    @NonNull
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {
        final FragmentRecyclerViewBinding binding =
            FragmentRecyclerViewBinding.inflate(inflater, container, false);
        ViewUtils.setupRecyclerView(binding.recyclerView);
        // This view model is built with a wrapped context through the factory.
        // The list header model below uses the default factory, so it needs a no-argument
        // constructor.
        configViewModel = new ViewModelProvider(
            this,
            new ViewModelFactory(ViewUtils.wrapContext(requireContext()))
        ).get(ConfigViewModel.class);
        extraConfigsViewModel = new ViewModelProvider(this).get(ListHeaderViewModel.class);
        // The adapter renders the config view type and is created with the "extra_configs" key.
        adapter = ConfigAdapter.newInstance(ConfigAdapter.ViewType.CONFIG, "extra_configs");
        adapter.attach(binding.recyclerView);
        // The header is bound before the observer is registered, so the first emitted list reaches
        // a header that already holds the binding.
        extraConfigsViewModel.bind(binding);
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and do not
        // touch a binding that is gone.
        configViewModel.getDataChanged().observe(
            getViewLifecycleOwner(),
            configItems -> {
                extraConfigsViewModel.setItems(binding, configItems);
                adapter.setItems(configItems);
            }
        );
        return binding.getRoot();
    }
}

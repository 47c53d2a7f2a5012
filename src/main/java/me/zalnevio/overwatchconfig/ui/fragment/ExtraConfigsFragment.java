package me.zalnevio.overwatchconfig.ui.fragment;

import app.core.common.list.ItemAdapter;
import app.core.common.util.view.ViewUtils;
import app.core.config.databinding.FragmentListBinding;
import app.core.config.ui.list.item.adapter.AdapterFactory;
import app.core.config.ui.viewmodel.ConfigViewModel;
import app.core.config.ui.viewmodel.ExtraConfigsViewModel;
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
    public ExtraConfigsViewModel extraConfigsViewModel;
    public ItemAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {
        final FragmentListBinding binding =
            FragmentListBinding.inflate(inflater, container, false);
        ViewUtils.prepare();
        ViewUtils.setupRecyclerView(binding.recyclerView);
        ViewUtils.decorateRecyclerView(binding.recyclerView);
        // This view model is built with a wrapped context through the factory.
        // ExtraConfigsViewModel below uses the default factory, so it needs a no-argument
        // constructor.
        configViewModel = new ViewModelProvider(
            this,
            new ViewModelFactory(ViewUtils.wrapContext(requireContext()))
        ).get(ConfigViewModel.class);
        extraConfigsViewModel = new ViewModelProvider(this).get(ExtraConfigsViewModel.class);
        adapter = AdapterFactory.getConfigAdapter(AdapterFactory.Type.CONFIG, "extra_configs");
        adapter.attachTo(binding.recyclerView);
        // Attached before the observer is registered, so the binding is in place before any list
        // is delivered.
        extraConfigsViewModel.attach(binding);
        // Every update goes to both the view model and the adapter, keeping them on the same
        // items.
        configViewModel.getDataChanged().observe(
            getViewLifecycleOwner(),
            configItems -> {
                extraConfigsViewModel.submitList(binding, configItems);
                adapter.submitList(configItems);
            }
        );
        return binding.getRoot();
    }
}

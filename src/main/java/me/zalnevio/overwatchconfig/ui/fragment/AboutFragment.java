package me.zalnevio.overwatchconfig.ui.fragment;

import app.core.main.databinding.AppUpdaterBottomSheetBinding;
import app.core.main.ui.list.about.adapter.AboutItemAdapter;
import app.core.main.ui.viewmodel.HeroArgsNavigation;
import app.core.widget.recycler.BaseItemAdapter;
import app.core.widget.view.setup.RecyclerViewSetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class AboutFragment extends Fragment {

    public BaseItemAdapter adapter;
    public HeroArgsNavigation viewModel;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUpdaterBottomSheetBinding binding =
            AppUpdaterBottomSheetBinding.inflate(inflater, container, false);
        // init runs before the layout and decoration are applied to the list.
        RecyclerViewSetup.init();
        RecyclerViewSetup.applyLayout(binding.recyclerView);
        RecyclerViewSetup.applyDecoration(binding.recyclerView);
        // Scoped to this fragment, so it survives configuration changes but not the fragment's
        // removal.
        viewModel = new ViewModelProvider(this).get(HeroArgsNavigation.class);
        adapter = new AboutItemAdapter();
        // The adapter must exist before observing, because the observer calls setItems on it.
        adapter.attachTo(binding.recyclerView);
        // Refresh the list whenever the view model publishes new items
        viewModel.getPages().observe(getViewLifecycleOwner(), list ->
            adapter.setItems(list));
        return binding.rootView;
    }
}

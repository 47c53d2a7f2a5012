/*
 * Shows the about list: onCreateView inflates a recycler view layout, sets it up, attaches a list
 * controller and feeds the controller each list the view model's pages data publishes. Observing
 * with the view lifecycle owner ties updates to the fragment's view, so they stop when that view
 * is destroyed.
 */
package me.zalnevio.overwatchconfig.ui.fragment;

import app.config.ui.databinding2.FragmentRecyclerViewBinding;
import app.core.common.util.view.ViewUtils;
import app.core.main.ui.viewmodel.AboutViewModel;
import app.ui.list.AboutListController;
import app.ui.list.base.AbstractListController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class AboutFragment extends Fragment {

    /**
     * Both fields are replaced with new objects on every onCreateView call.
     */
    public AbstractListController adapter;
    public AboutViewModel viewModel;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecyclerViewBinding binding =
            FragmentRecyclerViewBinding.inflate(inflater, container, false);
        ViewUtils.setupRecyclerView(binding.recyclerView);
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts across
        // configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        adapter = new AboutListController();
        // Attaching comes before observing, so the controller is bound to the recycler view before
        // the observer can call setItems.
        adapter.attach(binding.recyclerView);
        // Refresh the list whenever the view model publishes new items
        viewModel.getPages().observe(getViewLifecycleOwner(), list ->
            adapter.setItems(list));
        return binding.getRoot();
    }
}

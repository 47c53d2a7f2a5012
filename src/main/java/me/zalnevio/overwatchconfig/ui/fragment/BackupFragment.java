/*
 * Shows a list of backups in a recycler view and forwards the menu actions for backup, restore and
 * delete to a fragment-scoped view model. onCreateView builds that model through the factory with
 * the fragment's context, attaches the adapter, and observes the model's data-changed stream so
 * that each emitted list replaces the adapter's items. The menu handler calls methods on the
 * viewModel field, which onCreateView assigns.
 */
package me.zalnevio.overwatchconfig.ui.fragment;

import app.ui.list.base.AbstractListController;
import app.core.common.util.view.ViewUtils;
import app.config.ui.databinding2.FragmentRecyclerViewBinding;
import app.hero.nav.BackupAdapter;
import app.core.config.ui.viewmodel.BackupViewModel;
import app.core.config.ui.viewmodel.factory.ViewModelFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import me.zalnevio.overwatchconfig.R;

public class BackupFragment extends Fragment {
    public BackupViewModel viewModel;
    public AbstractListController adapter;

    @NonNull
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected callbacks
        // are not invoked, so the backup actions would never appear.
        setHasOptionsMenu(true);
        final FragmentRecyclerViewBinding binding = FragmentRecyclerViewBinding.inflate(inflater, container, false);
        ViewUtils.setupRecyclerView(binding.recyclerView);
        viewModel = new ViewModelProvider(
            this,
            new ViewModelFactory(requireContext())
        ).get(BackupViewModel.class);
        adapter = new BackupAdapter(null);
        adapter.attach(binding.recyclerView);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so a
        // recreated view does not also receive updates through the old adapter.
        viewModel.getDataChanged().observe(getViewLifecycleOwner(), list -> adapter.setItems(list));
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        inflater.inflate(R.menu.a, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Ids that match no case fall through to default and trigger nothing.
        switch (item.getItemId()) {
            case R.id.bp:
                viewModel.onBackupClick();
                break;
            case R.id.bq:
                viewModel.onRestoreClick();
                break;
            case R.id.bt:
                viewModel.onDeleteClick();
                break;
            default:
                break;
        }
        // The result is always false after this call, so the selection is reported as not consumed
        // even for the handled ids.
        super.onOptionsItemSelected(item);
        return false;
    }
}

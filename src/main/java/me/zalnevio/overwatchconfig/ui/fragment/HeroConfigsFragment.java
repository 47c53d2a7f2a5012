/*
 * Inflates a recycler-view screen for the hero given by the "heroId" argument, builds a
 * ConfigViewModel from the config DAO and that id, and feeds its item list to a ConfigAdapter. The
 * view model's hero name sets the shared toolbar title. Both observers follow the view lifecycle,
 * so they stop when the view is destroyed.
 */
package me.zalnevio.overwatchconfig.ui.fragment;

import app.config.ui.databinding2.FragmentRecyclerViewBinding;
import app.config.ui.main.nav.HeroConfigsFragmentArgs;
import app.core.common.util.view.ViewUtils;
import app.core.config.ui.viewmodel.ConfigViewModel;
import app.core.config.ui.viewmodel.factory.ViewModelFactory;
import app.core.ui.toolbar.helper.ToolbarHelper;
import app.hero.nav.ConfigAdapter;
import app.ui.list.base.AbstractListController;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import me.zalnevio.overwatchconfig.R;

public class HeroConfigsFragment extends Fragment {
    /**
     * Replaced on every onCreateView, and read later by the delayed item observer.
     */
    public AbstractListController adapter;
    /**
     * Scoped to the fragment, so the same instance survives view recreation while the fragment
     * lives.
     */
    public ConfigViewModel viewModel;
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentRecyclerViewBinding binding = FragmentRecyclerViewBinding.inflate(inflater, container, false);
        ViewUtils.setupRecyclerView(binding.recyclerView);
        // Read the required "heroId" navigation argument
        Bundle arguments = getArguments();
        HeroConfigsFragmentArgs args = new HeroConfigsFragmentArgs();
        arguments.setClassLoader(HeroConfigsFragmentArgs.class.getClassLoader());
        // A key stored with a null value passes this check, and the null test below catches it.
        if (!arguments.containsKey("heroId")) {
            throw new IllegalArgumentException("Required argument \"heroId\" is missing and does not have an android:defaultValue");
        }
        String argumentHeroId = arguments.getString("heroId");
        if (argumentHeroId == null) {
            throw new IllegalArgumentException("Argument \"heroId\" is marked as non-null but was passed a null value.");
        }
        // Copied into args so that getHeroId returns the value checked above.
        args.arguments.put("heroId", argumentHeroId);
        String heroId = args.getHeroId();
        ViewModelProvider.Factory factory =
                new ViewModelFactory(
                        ViewUtils.getConfigDao(getContext()),
                        heroId);
        // Scoped to this fragment, so the factory is used only when no ConfigViewModel exists
        // yet.
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        viewModel = provider.get(ConfigViewModel.class);
        viewModel.getHeroName().observe(
                getViewLifecycleOwner(),
                title -> ToolbarHelper.holder.toolbar.setTitle(title));
        adapter = ConfigAdapter.newInstance(ConfigAdapter.ViewType.CONFIG, heroId);
        // Attached before any items arrive, so the list stays empty until the delayed observer
        // delivers data.
        adapter.attach(binding.recyclerView);
        // Items are observed only after a delay of R.integer.w milliseconds, while the title
        // observer starts at once. The observer is tied to this view's lifecycle, so a view
        // destroyed before the delay ends gets none.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The no-argument Handler uses the current thread's looper, here the main thread, so the
        // callback runs on the UI thread.
        new Handler().postDelayed(
                () -> viewModel.getDataChanged().observe(viewLifecycleOwner, list -> adapter.setItems(list)),
                getResources().getInteger(R.integer.w));
        // The binding is not kept in a field, so only the returned root view holds it.
        return binding.getRoot();
    }
}

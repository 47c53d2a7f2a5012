package me.zalnevio.overwatchconfig.ui.fragment;

import app.ui.heroes.configs.args.HeroConfigsFragmentArgs;
import app.ui.heroes.configs.list.item.factory.AdapterFactory;
import app.ui.heroes.configs.viewmodel.ConfigHolderMapper;
import app.ui.heroes.configs.viewmodel.factory.ConfigHolderMapperFactory;
import app.ui.heroes.databinding.FragmentHeroConfigsBinding;
import app.ui.list.base.SwitcherItemViewBinder;
import app.ui.list.support.util.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import me.zalnevio.overwatchconfig.R;

public class HeroConfigsFragment extends Fragment {
    public app.ui.list.base.SwitcherItemViewBinder adapter;
    public app.ui.heroes.configs.viewmodel.ConfigHolderMapper viewModel;
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // false: the fragment manager attaches the root view itself.
        FragmentHeroConfigsBinding binding = FragmentHeroConfigsBinding.inflate(inflater, container, false);
        AppUtils.init();
        AppUtils.configure(binding.recyclerView);
        AppUtils.init(binding.recyclerView);
        // Read the required "heroId" navigation argument
        Bundle arguments = getArguments();
        HeroConfigsFragmentArgs args = new HeroConfigsFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle can unparcel its contents.
        arguments.setClassLoader(HeroConfigsFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with separate messages.
        if (!arguments.containsKey("heroId")) {
            throw new IllegalArgumentException("Required argument \"heroId\" is missing and does not have an android:defaultValue");
        }
        String argumentHeroId = arguments.getString("heroId");
        if (argumentHeroId == null) {
            throw new IllegalArgumentException("Argument \"heroId\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("heroId", argumentHeroId);
        String heroId = args.getHeroId();
        ViewModelProvider.Factory factory =
                new ConfigHolderMapperFactory(
                        AppUtils.getHeroRepository(getContext()),
                        heroId);
        // Scoped to this fragment, so the factory is used only when no ConfigHolderMapper exists
        // yet.
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        viewModel = provider.get(ConfigHolderMapper.class);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getHeroes().observe(
                getViewLifecycleOwner(),
                title -> AppUtils.activity.toolbar.setTitle(title));
        adapter = AdapterFactory.create(AdapterFactory.Type.CONFIG, heroId);
        adapter.attach(binding.recyclerView);
        // Items are observed only after a delay of R.integer.w milliseconds, while the title
        // observer starts at once. The observer is still tied to the view lifecycle current when
        // the delay ends.
        new Handler().postDelayed(
                () -> viewModel.getItems().observe(getViewLifecycleOwner(), list -> adapter.submitList(list)),
                getResources().getInteger(R.integer.w));
        return binding.getRoot();
    }
}

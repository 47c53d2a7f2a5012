package app.hero.nav;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.ui.binding.CategoryItemBinder;
import app.ui.binding.ColorSelectorBinder;
import app.ui.binding.HeroItemBindingImpl;
import app.ui.binding.HeroListBinding;
import app.ui.binding.IntegerItemBinder;
import app.ui.binding.SelectorItemBinder;
import app.ui.binding.SwitcherItemViewBinder;
import app.ui.list.base.SpacingItemDecoration;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.CategoryItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem;
import typed.recycler.adapter.ItemBinderRegistration;
import typed.recycler.adapter.ItemRegistration;
import typed.recycler.adapter.ItemTypeLinker;
import typed.recycler.adapter.ItemViewBinder;
import typed.recycler.adapter.MultiTypeAdapter;

/**
 * Navigation whose list setup depends on the {@link ViewType} and the hero id passed in its
 * arguments.
 */
public class BackupFragment extends HeroArgsNavigation {

  /**
   * Key under which newInstance stores the ViewType. Both callbacks read it back and throw
   * NullPointerException if it is absent.
   */
  private static final String KEY_ITEM = "item";

  /**
   * heroId must not be null, because onAdapterCreated requires the "hero_id" string and builds
   * every hero binder from it.
   */
  public static BackupFragment newInstance(ViewType item, String heroId) {
    Bundle arguments = new Bundle();
    arguments.putSerializable(KEY_ITEM, item);
    arguments.putString("hero_id", heroId);
    return new BackupFragment(arguments);
  }

  public enum ViewType {
    CONFIG,
    CONFIG_HOLDER,
  }

  @Override
  public void onViewCreated(RecyclerView.Adapter adapter,
      RecyclerView recyclerView, Bundle arguments) {
    // The adapter must be a MultiTypeAdapter, or this cast throws ClassCastException.
    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
    ViewType item =
        (ViewType) Objects.requireNonNull(Objects.requireNonNull(arguments).getSerializable(KEY_ITEM));

    // Only CONFIG lists get the spacing decoration. CONFIG_HOLDER and any other value leave the
    // RecyclerView undecorated.
    switch (item) {
      case CONFIG:
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), 8));
        break;
      case CONFIG_HOLDER:
      default:
    }
  }

  @Override
  public void onAdapterCreated(RecyclerView.Adapter adapter, Bundle arguments) {
    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
    ViewType item =
        (ViewType) Objects.requireNonNull(Objects.requireNonNull(arguments).getSerializable(KEY_ITEM));
    String heroId = Objects.requireNonNull(arguments.getString("hero_id"));
    // Keep each binders array in step with the classes its linker returns, one instance per class.
    switch (item) {
      case CONFIG: {
        ItemRegistration holderRegistration = multiTypeAdapter.register(ConfigHolderItem.class);
        ItemViewBinder[] holderBinders = {new HeroItemBindingImpl(heroId), new HeroListBinding(heroId)};
        ItemBinderRegistration holderBuilder = (ItemBinderRegistration) holderRegistration;
        holderBuilder.binders = holderBinders;
        // itemType 1 selects the list binding. Every other value, including 0, falls back to
        // HeroItemBindingImpl.
        holderBuilder.withLinker((ItemTypeLinker<ConfigHolderItem>) (position, holderItem) ->
            holderItem.itemType == 1 ? HeroListBinding.class : HeroItemBindingImpl.class);
        break;
      }
      case CONFIG_HOLDER: {
        // CONFIG_HOLDER repeats the CONFIG holder setup and also registers categories, selectors,
        // switchers and integers. Every binder except CategoryItemBinder is built from the same
        // heroId.
        multiTypeAdapter.register(CategoryItem.class, new CategoryItemBinder());
        ItemRegistration holderRegistration = multiTypeAdapter.register(ConfigHolderItem.class);
        ItemViewBinder[] holderBinders = {new HeroItemBindingImpl(heroId), new HeroListBinding(heroId)};
        ItemBinderRegistration holderBuilder = (ItemBinderRegistration) holderRegistration;
        holderBuilder.binders = holderBinders;
        holderBuilder.withLinker((ItemTypeLinker<ConfigHolderItem>) (position, holderItem) ->
            holderItem.itemType == 1 ? HeroListBinding.class : HeroItemBindingImpl.class);
        ItemRegistration selectorRegistration = multiTypeAdapter.register(SelectorItem.class);
        ItemViewBinder[] selectorBinders = {new SelectorItemBinder(heroId), new ColorSelectorBinder(heroId)};
        ItemBinderRegistration selectorBuilder = (ItemBinderRegistration) selectorRegistration;
        selectorBuilder.binders = selectorBinders;
        // itemType 1 picks the color selector. Any other value picks the plain selector.
        selectorBuilder.withLinker((ItemTypeLinker<SelectorItem>) (position, selectorItem) ->
            selectorItem.itemType == 1 ? ColorSelectorBinder.class : SelectorItemBinder.class);
        multiTypeAdapter.register(SwitcherItem.class, new SwitcherItemViewBinder(heroId));
        multiTypeAdapter.register(IntegerItem.class, new IntegerItemBinder(heroId));
        break;
      }
      default:
    }
  }

  public BackupFragment(Bundle arguments) {
    super(arguments);
  }
}

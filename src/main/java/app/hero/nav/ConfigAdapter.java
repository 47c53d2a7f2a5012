package app.hero.nav;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.ui.binding.ColorSelectorBinder;
import app.ui.binding.IntegerItemBinder;
import app.ui.binding.SelectorItemBinder;
import app.config.ui.main.binding.adapter.switcher.SwitcherItemViewBinder;
import app.ui.binding.SpacingItemDecoration;
import app.ui.list.base.AbstractListController;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.CategoryItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem;

/**
 * List controller whose list setup depends on the {@link ViewType} and the hero id passed in its
 * arguments.
 */
public class ConfigAdapter extends AbstractListController {

  /**
   * Key under which newInstance stores the ViewType. Both callbacks read it back and throw
   * NullPointerException if it is absent.
   */
  private static final String KEY_ITEM = "item";

  /**
   * heroId must not be null, because init requires the "hero_id" string and builds
   * every hero binder from it.
   */
  public static ConfigAdapter newInstance(ViewType item, String heroId) {
    Bundle arguments = new Bundle();
    arguments.putSerializable(KEY_ITEM, item);
    arguments.putString("hero_id", heroId);
    return new ConfigAdapter(arguments);
  }

  public enum ViewType {
    CONFIG,
    CONFIG_HOLDER,
  }

  @Override
  public void onAttach(RecyclerView.Adapter adapter,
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
  public void init(RecyclerView.Adapter adapter, Bundle arguments) {
    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
    ViewType item =
        (ViewType) Objects.requireNonNull(Objects.requireNonNull(arguments).getSerializable(KEY_ITEM));
    String heroId = Objects.requireNonNull(arguments.getString("hero_id"));
    // Keep each binders array in step with the classes its linker returns, one instance per class.
    switch (item) {
      case CONFIG: {
        ItemViewBinder[] holderBinders = {new ConfigHolderBinder(heroId), new CollapsingConfigHolderBinder(heroId)};
        // COLLAPSING selects the collapsing holder binder. Every other value, including NORMAL,
        // falls back to ConfigHolderBinder.
        multiTypeAdapter.register(ConfigHolderItem.class).to(holderBinders).withClassLinker((position, holderItem) ->
            ((ConfigHolderItem) holderItem).itemType == ConfigHolderItem.COLLAPSING ? CollapsingConfigHolderBinder.class : ConfigHolderBinder.class);
        break;
      }
      case CONFIG_HOLDER: {
        // CONFIG_HOLDER repeats the CONFIG holder setup and also registers categories, selectors,
        // switchers and integers. Every binder except CategoryItemViewBinder is built from the same
        // heroId.
        multiTypeAdapter.register(CategoryItem.class, new CategoryItemViewBinder());
        ItemViewBinder[] holderBinders = {new ConfigHolderBinder(heroId), new CollapsingConfigHolderBinder(heroId)};
        multiTypeAdapter.register(ConfigHolderItem.class).to(holderBinders).withClassLinker((position, holderItem) ->
            ((ConfigHolderItem) holderItem).itemType == ConfigHolderItem.COLLAPSING ? CollapsingConfigHolderBinder.class : ConfigHolderBinder.class);
        ItemViewBinder[] selectorBinders = {new SelectorItemBinder(heroId), new ColorSelectorBinder(heroId)};
        // COLOR picks the color selector. Any other value picks the plain selector.
        multiTypeAdapter.register(SelectorItem.class).to(selectorBinders).withClassLinker((position, selectorItem) ->
            ((SelectorItem) selectorItem).itemType == SelectorItem.COLOR ? ColorSelectorBinder.class : SelectorItemBinder.class);
        multiTypeAdapter.register(SwitcherItem.class, new SwitcherItemViewBinder(heroId));
        multiTypeAdapter.register(IntegerItem.class, new IntegerItemBinder(heroId));
        break;
      }
      default:
    }
  }

  public ConfigAdapter(Bundle arguments) {
    super(new MultiTypeAdapter(), arguments);
  }
}

/*
 * Supplies a role-filtered hero list to the UI. The filter starts at ALL, and a switchMap swaps in
 * a new database query each time the filter changes, so observers of heroes always see the current
 * role's rows. getHeroes then maps those rows to display items.
 */
package app.config.app.ui.header;

import app.client.data.storage.contract.HeroDao_Impl;
import app.client.data.storage.entity.Hero;
import app.config.app.data.setting.HeroSource;
import app.config.storage.contract.contract.HeroItemMapper;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.HeroItem;

public class HeroListViewModel extends ViewModel {

  /**
   * Field initializers run before the constructor body, so this is already non-null when the
   * switchMap is built.
   */
  public LiveData<HeroFilter> filter = new MutableLiveData<>(HeroFilter.ALL);

  public LiveData<List<Hero>> heroes;

  public HeroListViewModel(HeroSource config) {
    LiveData<HeroFilter> data = filter;
    // Picks the hero query for the current filter: all heroes, or those of one role.
    Function<HeroFilter, LiveData<List<Hero>>> switchMapper = filterValue -> {
      int i = filterValue.value;
      // ALL (0) selects every hero; any other value, such as TANK's 1, becomes getHeroesByType(1).
      if (i == 0) {
        return ((HeroDao_Impl) config.heroes)
            .getHeroes();
      }
      return ((HeroDao_Impl) config.heroes)
          .getHeroesByType(i);
    };
    this.heroes = Transformations.switchMap(data, switchMapper);
  }

  public LiveData<List<HeroItem>> getHeroes() {
    // Each call builds a new LiveData chain, so callers should observe one returned instance.
    return Transformations.switchMap(heroes, HeroItemMapper::mapHeroes);
  }

  public enum HeroFilter {
    ALL(0), TANK(1), DAMAGE(2), SUPPORT(3);

    public int value;

    HeroFilter(int value) {
      this.value = value;
    }
  }
}

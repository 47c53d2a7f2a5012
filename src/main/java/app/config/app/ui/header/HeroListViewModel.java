package app.config.app.ui.header;

import app.config.app.data.dao.HeroDao;
import app.config.app.data.entity.Hero;
import app.config.app.data.setting.ActionHeroesToHeroConfig;
import app.config.storage.contract.contract.ConfigHolderMapper;

import core.resources.BrokerConnectTask;
import core.resources.HeroListObserver;
import core.resources.MergedLiveData;
import core.resources.SelectorItemBinding;

import androidx.lifecycle.LiveData;

import java.util.List;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.HeroItem;

import util.lifecycle.livedata.transform.LiveDataTransformations;

public class HeroListViewModel extends BrokerConnectTask {

  public LiveData<HeroFilter> filter = new SelectorItemBinding<>(HeroFilter.ALL);

  public LiveData<List<Hero>> heroes;

  public HeroListViewModel(ActionHeroesToHeroConfig config) {
    LiveData<HeroFilter> data = filter;
    // Picks the hero query for the current filter: all heroes, or those of one role.
    core.util.function.util.HeroFilterFunction switchMapper = (core.util.function.util.HeroFilterFunction<HeroFilter, LiveData>) filterValue -> {
      int i = filterValue.value;
      // 0 is ALL and loads every hero.
      if (i == 0) {
        return ((HeroDao) config.heroes)
            .allHeroes();
      }
      return ((HeroDao) config.heroes)
          .heroesByRole(i);
    };
    // Re-runs the query each time filter emits a new value.
    MergedLiveData<List<Hero>> result = new MergedLiveData<>();
    result.addSource(data,
        new HeroListObserver(switchMapper, result));
    this.heroes = result;
  }

  public LiveData<List<HeroItem>> getHeroes() {
    return LiveDataTransformations.switchMap(heroes, ConfigHolderMapper::mapHeroes);
  }

  public enum HeroFilter {
    /**
     * ALL must keep value 0, because the view model treats 0 as no role filter; every other value
     * is passed straight to heroesByRole as the role, so these numbers must match the roles the
     * dao expects.
     */
    ALL(0), TANK(1), DAMAGE(2), SUPPORT(3);

    public int value;

    HeroFilter(int value) {
      this.value = value;
    }
  }
}

/*
 * Builds list items from stored config rows. A constructor chooses a row type ("extra" or "hero")
 * and an optional hero id. The DAO's LiveData is mapped, so each emission is re-sorted, filtered
 * and converted again. Each remaining row's configContent is turned into items by toItems, which
 * recurses into holders.
 */
package app.core.config.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.example.app.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.arch.lifecycle.data.StringLiveData;
import app.storage.dao.ConfigDaoImpl;
import app.storage.entity.ConfigEntity;
import me.zalnevio.overwatchconfig.api.model.Config;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.CategoryItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SwitcherItem;

/** The config rows of the extra configs (all "extra" rows) or of one hero, as list items. */
public class ConfigViewModel extends ViewModel {
    private final String heroId;
    private final LiveData<List<Object>> items;

    public ConfigViewModel(Context context) {
        // Reads the DAO from the App database; the cast fails for any other Application. A null
        // hero id keeps every row.
        this(((App) context.getApplicationContext()).database.configDao(), "extra", null);
    }

    public ConfigViewModel(ConfigDaoImpl dao, String heroId) {
        // Passing a null heroId here also keeps every "hero" row.
        this(dao, "hero", heroId);
    }

    private ConfigViewModel(ConfigDaoImpl dao, String type, String heroId) {
        this.heroId = heroId;
        // Runs on every emission of the DAO's LiveData, and only while the result is observed.
        this.items = Transformations.map(dao.getConfigsByType(type), rows -> {
            // Sorts a copy, so the list the DAO emitted is never reordered.
            List<ConfigEntity> sorted = new ArrayList<>(rows);
            // The sort is stable: indices 3, 1, 3 become 1, 3, 3, and the two rows with index 3
            // keep their original order.
            Collections.sort(sorted, Comparator.comparingInt(row -> row.configIndex));
            List<Object> items = new ArrayList<>();
            for (ConfigEntity row : sorted) {
                // The filter compares the hero id with configName; the matching rows' items are
                // concatenated in index order.
                if (heroId == null || heroId.equals(row.configName)) items.addAll(toItems(row.configContent));
            }
            return items;
        });
    }

    public LiveData<List<Object>> getDataChanged() {
        return items;
    }

    /** The hero's name, for the toolbar. */
    public LiveData<String> getHeroName() {
        // Each call returns a new LiveData whose text is resolved once, when it is created.
        return new StringLiveData(heroId);
    }

    private static List<Object> toItems(List<Config> configs) {
        List<Object> items = new ArrayList<>();
        for (Config config : configs) {
            switch (config.type) {
                case "category":
                    items.add(new CategoryItem(config.id));
                    break;
                case "holder":
                    // The children stay nested inside the holder item instead of being added to
                    // this list.
                    items.add(new ConfigHolderItem(config.id, config.itemType, toItems(config.children)));
                    break;
                case "switcher":
                    // Only "true", in any case, gives true; null or any other text gives false.
                    items.add(new SwitcherItem(config.id, Boolean.parseBoolean(config.defaultValue)));
                    break;
                case "integer":
                    // A default value that is not an integer, such as "1.5", throws
                    // NumberFormatException out of the mapping.
                    items.add(new IntegerItem(config.id, config.min, config.max, Integer.parseInt(config.defaultValue)));
                    break;
                case "selector":
                    items.add(new SelectorItem(config.id, config.itemType, config.options, config.defaultValue));
                    break;
                // Configs of any other type are dropped.
                default:
                    break;
            }
        }
        return items;
    }
}

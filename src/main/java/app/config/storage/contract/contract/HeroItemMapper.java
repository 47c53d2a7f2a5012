/*
 * Turns hero rows into the items the heroes list displays.
 */
package app.config.storage.contract.contract;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.client.data.storage.entity.Hero;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.HeroItem;

public class HeroItemMapper {

    /** Hero rows as the heroes list shows them. */
    public static LiveData<List<HeroItem>> mapHeroes(List<Hero> heroes) {
        // An empty list of heroes gives an empty list of items; a null list throws at the loop.
        List<HeroItem> items = new ArrayList<>();
        for (Hero hero : heroes) {
            // heroTypeId is not carried over.
            items.add(new HeroItem(hero.heroId, hero.heroPortraitUrl, hero.heroType));
        }
        // The LiveData holds this snapshot; later changes to the rows are not reflected.
        return new MutableLiveData<>(items);
    }
}

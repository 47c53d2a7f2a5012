/*
 * Checks the heroes list and the view binders used by the config list. The first test stores two
 * heroes through HeroRepository and starts MainActivity offline. It waits for both rows, expects
 * localized names in order, and checks that a click opens the hero configs destination with the
 * hero's id as an argument. The second test builds a config list controller for the knight and
 * checks, position by position, which view binder the MultiTypeAdapter's type pool gives each item
 * kind and subtype.
 */
package me.zalnevio.overwatchconfig.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app.App;
import com.example.data.local.repository.HeroRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.client.data.storage.entity.Hero;
import app.hero.nav.ConfigHolderBinder;
import app.hero.nav.CollapsingConfigHolderBinder;
import app.ui.binding.ColorSelectorBinder;
import app.ui.binding.SelectorItemBinder;
import app.ui.list.base.AbstractListController;
import me.drakeet.multitype.MultiTypeAdapter;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.activity.MainActivity;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ConfigHolderItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;
import support.AppTest;
import support.TestSupport;

public class HeroesScreenTest extends AppTest {

    @Test
    public void heroesFromTheDatabaseOpenTheirConfigs() throws Exception {
        TestSupport.offline();
        HeroRepository.instance = null;
        App app = (App) RuntimeEnvironment.getApplication();
        // Medic is given first but with typeId 3 against knight's 1, and the list shows Knight
        // first.
        new HeroRepository(app.database.heroDao()).dispatch(Arrays.asList(hero("medic", 3), hero("knight", 1)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.hp);
        TestSupport.await(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Knight", "Medic"), Arrays.asList(
                TestSupport.texts(list.getChildAt(0)).get(0), TestSupport.texts(list.getChildAt(1)).get(0)));
        // The second row, Medic, is clicked, so heroId must be medic.
        list.getChildAt(1).performClick();
        assertEquals(R.id.hero_configs, activity.navController.getCurrentDestination().getId());
        assertEquals("medic", activity.navController.getCurrentBackStackEntry().getArguments().getString("heroId"));
    }

    @Test
    public void configListLinksEachItemKindToItsBinder() {
        AbstractListController controller = app.hero.nav.ConfigAdapter.newInstance(app.hero.nav.ConfigAdapter.ViewType.CONFIG_HOLDER, "knight");
        // The controller's adapter field is cast to MultiTypeAdapter to reach its type pool.
        MultiTypeAdapter adapter = (MultiTypeAdapter) controller.internalLayoutIdLookup;
        controller.setItems(Arrays.asList(
                new ConfigHolderItem("aim", ConfigHolderItem.COLLAPSING, Collections.emptyList()),
                new ConfigHolderItem("colors", ConfigHolderItem.NORMAL, Collections.emptyList()),
                new SelectorItem("reticle_color", SelectorItem.COLOR, Collections.emptyList(), "#FFFFFF"),
                new SelectorItem("reticle", SelectorItem.NORMAL, Collections.emptyList(), "dot")));
        // Expected binders in item order: collapsing holder, normal holder, colour selector and
        // normal selector.
        Class<?>[] expected = {CollapsingConfigHolderBinder.class, ConfigHolderBinder.class, ColorSelectorBinder.class, SelectorItemBinder.class};
        for (int i = 0; i < expected.length; i++) {
            // Each position maps to its view type and then to the binder registered for it;
            // assertSame demands the exact class, not a subclass.
            assertSame(expected[i], adapter.getTypePool().getItemViewBinder(adapter.getItemViewType(i)).getClass());
        }
    }

    private static Hero hero(String id, int typeId) {
        Hero hero = new Hero();
        hero.heroId = id;
        hero.heroTypeId = typeId;
        return hero;
    }
}

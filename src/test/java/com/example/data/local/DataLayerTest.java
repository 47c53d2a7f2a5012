/*
 * Exercises the local data layer with the network turned off. It covers LocaleConfig's language
 * choice and string table, StringLiveData's fallback to the key, the hero and config repositories
 * writing through the app database's DAOs, and ChangedOptionLog's set of changed options in shared
 * settings. setUp clears both repository singletons so each test builds its own. tearDown restores
 * the default locale, which the locale test changes. Database reads are observed through LiveData
 * and awaited with TestSupport.await instead of being read once.
 */
package com.example.data.local;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.example.app.App;
import com.example.data.local.repository.HeroRepository;
import com.example.data.local.repository.ConfigRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.client.data.storage.entity.Hero;
import app.client.language.config.LocaleConfig;
import app.core.arch.lifecycle.data.StringLiveData;
import app.core.config.Settings;
import app.resources.ChangedOptionLog;
import app.storage.entity.ConfigEntity;
import me.zalnevio.overwatchconfig.api.model.Config;
import support.AppTest;
import support.TestSupport;

public class DataLayerTest extends AppTest {
    private App app;
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // The database's first open starts the sync; these tests keep it offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Reset so no repository instance from an earlier test carries over.
        HeroRepository.instance = null;
        ConfigRepository.instance = null;
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void localeConfigPicksTheSystemLanguageElseTheDefault() {
        // German has its own strings, so "de" is chosen; with France as the default, the second
        // LocaleConfig falls back to the given "en".
        Locale.setDefault(Locale.GERMANY);
        LocaleConfig german = new LocaleConfig(app, "en");
        assertEquals("de", german.getCurrentLanguageId());
        assertEquals("Ritter", german.strings.get("knight"));
        Locale.setDefault(Locale.FRANCE);
        LocaleConfig fallback = new LocaleConfig(app, "en");
        assertEquals("en", fallback.getCurrentLanguageId());
        assertEquals("Knight", fallback.strings.get("knight"));
    }

    @Test
    public void aLanguageRefreshNeverShowsTheKeyInPlaceOfTheText() throws Exception {
        LocaleConfig languageStore = LocaleConfig.getInstance();
        // A version 2 file whose knight text matches the old one, padded with 5000 extra strings
        // so each load takes long enough to overlap the reads below.
        StringBuilder xml = new StringBuilder("<resources><integer name=\"version\">2</integer><string name=\"knight\">Knight</string>");
        for (int i = 0; i < 5000; i++) xml.append("<string name=\"s").append(i).append("\">text</string>");
        // The file is written over the current language's file, then loaded once so strings
        // already holds the new table before the worker starts.
        Files.write(languageStore.getLanguageFile(languageStore.currentId).toPath(), xml.append("</resources>").toString().getBytes("UTF-8"));
        languageStore.strings = languageStore.loadStrings(languageStore.currentId);
        // As LanguagesWorker does after each download, on its own thread
        Thread worker = new Thread(() -> {
            // Each assignment swaps in a freshly loaded map, and a reader must never see one that
            // is half filled.
            for (int i = 0; i < 20; i++) languageStore.strings = languageStore.loadStrings(languageStore.currentId);
        });
        worker.start();
        while (worker.isAlive()) assertEquals("Knight", StringLiveData.textOf("knight"));
        worker.join();
    }

    @Test
    public void stringLiveDataShowsTheLanguagesTextElseTheKey() {
        assertEquals("Knight", new StringLiveData("knight").getValue());
        // A key with no text is shown as itself.
        assertEquals("no_such_key", new StringLiveData("no_such_key").getValue());
    }

    @Test
    public void heroRepositoryReplacesTheWholeTable() throws Exception {
        HeroRepository repository = new HeroRepository(app.database.heroDao());
        repository.dispatch(Arrays.asList(hero("knight", 1), hero("archer", 2)));
        // The second dispatch replaces the first, so archer and knight are gone and only medic,
        // scout and tank remain.
        repository.dispatch(Arrays.asList(hero("medic", 3), hero("scout", 2), hero("tank", 1)));
        List<List<Hero>> seen = new ArrayList<>();
        app.database.heroDao().getHeroes().observeForever(seen::add);
        // Waits on the latest emission, since earlier ones may predate the replacement; tank,
        // scout, medic follows heroTypeId ascending, 1, 2, 3.
        TestSupport.await(() -> !seen.isEmpty() && ids(seen.get(seen.size() - 1)).equals(Arrays.asList("tank", "scout", "medic")));
    }

    @Test
    public void savedConfigRowComesBackWithItsConfigs() throws Exception {
        Config config = new Config();
        config.type = "switcher";
        config.id = "auto_fire";
        // The ConfigEntity carries its configs list, and reading the row back checks that the list
        // survives storage.
        new ConfigRepository(app.database.configDao()).run(new ConfigEntity("hero_knight", "knight", 0, "hero", Arrays.asList(config)));
        List<List<ConfigEntity>> seen = new ArrayList<>();
        app.database.configDao().getConfigsByType("hero").observeForever(seen::add);
        // Early emissions may be empty before the insert lands, so the wait is for a non-empty
        // list.
        TestSupport.await(() -> !seen.isEmpty() && !seen.get(seen.size() - 1).isEmpty());
        ConfigEntity row = seen.get(seen.size() - 1).get(0);
        assertEquals("knight", row.configName);
        assertEquals("auto_fire", row.configContent.get(0).id);
    }

    @Test
    public void changedOptionLogKeepsOneEntryPerOption() {
        ChangedOptionLog.recordChange("knight", "sensitivity");
        // Recording the same option twice still leaves only one entry.
        ChangedOptionLog.recordChange("knight", "sensitivity");
        ChangedOptionLog.recordChange("extra_configs", "show_fps");
        // Each entry joins section and option with an underscore, so knight and sensitivity give
        // knight_sensitivity.
        assertEquals(new HashSet<>(Arrays.asList("knight_sensitivity", "extra_configs_show_fps")),
                Settings.sharedPreferences().getStringSet("changed_config_option", null));
    }

    private static Hero hero(String id, int typeId) {
        Hero hero = new Hero();
        hero.heroId = id;
        hero.heroTypeId = typeId;
        return hero;
    }

    private static List<String> ids(List<Hero> heroes) {
        List<String> ids = new ArrayList<>();
        for (Hero hero : heroes) ids.add(hero.heroId);
        return ids;
    }
}

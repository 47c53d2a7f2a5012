/*
 * Runs the sync workers against a local ConfigServer serving files from stubs/server/data. setUp
 * points Injection.BASE_URL at that server and clears the repository singletons and HeroesWorker's
 * stored request. tearDown closes the server and resets RxJava's scheduler hooks, which one test
 * replaces. Tests trigger work by opening the database or enqueueing a worker, then poll the work
 * database or the app database. They check the timestamps and versions stored in Settings, and
 * find requests through each worker's static workRequest field.
 */
package me.zalnevio.overwatchconfig.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.example.app.App;
import com.example.data.local.repository.HeroRepository;
import com.example.data.local.repository.ConfigRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import app.client.language.config.LocaleConfig;
import app.core.config.Settings;
import configserver.ConfigServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import overwatch.config.core.data.injection.Injection;
import support.AppTest;
import support.TestSupport;

public class SyncTest extends AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ConfigServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        server = new ConfigServer(new File("stubs/server/data"));
        Injection.BASE_URL = server.url();
        app = (App) RuntimeEnvironment.getApplication();
        HeroRepository.instance = null;
        ConfigRepository.instance = null;
        // Null means no heroes work has been enqueued, which some tests assert stays true.
        HeroesWorker.workRequest = null;
    }

    @After
    public void tearDown() {
        server.close();
        RxJavaPlugins.reset();
    }

    @Test
    public void databaseCreationSyncsHeroesAndConfigs() throws Exception {
        // Opening the writable database for the first time starts the sync.
        SupportSQLiteDatabase db = app.database.getOpenHelper().getWritableDatabase();
        // Waits for the three heroes and four config rows in the stub data.
        TestSupport.await(() -> count(db, "heroes") == 3 && count(db, "configs") == 4);
        assertEquals("hero", string(db, "SELECT config_type FROM configs WHERE config_id = ?", "hero_archer"));
        // Portrait URLs are stored in full, as the server base plus the relative path.
        assertEquals(server.url() + "portraits/medic.png", string(db, "SELECT hero_portrait_url FROM heroes WHERE hero_id = ?", "medic"));
        // After its fetch, the extra general config's timestamp, 1, is stored.
        assertEquals(1L, Settings.sharedPreferences().getLong("extra_general_config_timestamp", -1));
    }

    @Test
    public void headersNotNewerThanTheStoredOnesFetchNothing() throws Exception {
        // Timestamp 1 is stored for every header, so the server's headers are not newer.
        for (String key : new String[]{"heroes_heroes", "hero_knight", "hero_archer", "hero_medic", "extra_general", "language_en"}) {
            Settings.putLong(key + "_config_timestamp", 1);
        }
        ConfigHeaderWorker.enqueue(app);
        TestSupport.await(() -> state(ConfigHeaderWorker.workRequest).isFinished());
        // No heroes work is enqueued and the config work gets no hero list, yet it still succeeds.
        assertNull(HeroesWorker.workRequest);
        assertNull(ConfigWorker.workRequest.getWorkSpec().input.getKeyValueMap().get("config_hero"));
        TestSupport.await(() -> state(ConfigWorker.workRequest) == WorkInfo.State.SUCCEEDED);
    }

    @Test
    public void newerLanguageFileIsStoredAndReloaded() throws Exception {
        // Before the sync, the bundled English text is in use.
        assertEquals("Knight", LocaleConfig.getInstance().strings.get("knight"));
        LanguagesWorker.enqueue(app);
        TestSupport.await(() -> state(LanguagesWorker.workRequest).isFinished());
        // Timestamp and version 2 are both stored, and strings reload to the new text.
        assertEquals(2L, Settings.sharedPreferences().getLong("en_timestamp", -1));
        assertEquals("Sir Knight", LocaleConfig.getInstance().strings.get("knight"));
        assertEquals(2L, Settings.sharedPreferences().getLong("en_version", -1));
    }

    @Test
    public void aConfigOrLanguageThatCannotBeFetchedFailsItsWork() throws Exception {
        File data = folder.newFolder();
        // Only the languages list and the knight config are copied into a temporary folder, so the
        // other files the workers request are missing.
        for (String path : new String[]{"languages", "config/hero/knight"}) {
            new File(data, path).getParentFile().mkdirs();
            Files.copy(new File("stubs/server/data", path).toPath(), new File(data, path).toPath());
        }
        server.close();
        server = new ConfigServer(data);
        Injection.BASE_URL = server.url();
        // Requests run one after another, in the order they are made.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LanguagesWorker.enqueue(app);
        WorkRequest languages = LanguagesWorker.workRequest;
        // Knight is served but ghost is not, so this work hits a missing file.
        ConfigWorker.enqueue(app, Arrays.asList("knight", "ghost"), Collections.emptyList());
        WorkRequest configs = ConfigWorker.workRequest;
        TestSupport.await(() -> state(languages).isFinished() && state(configs).isFinished());
        assertEquals(WorkInfo.State.FAILED, state(languages));
        assertEquals(WorkInfo.State.FAILED, state(configs));
        // A failed language fetch stores no en_timestamp.
        assertFalse(Settings.sharedPreferences().contains("en_timestamp"));
    }

    @Test
    public void withoutNetworkNothingIsFetched() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ConfigHeaderWorker.enqueue(app);
        assertFalse(Settings.sharedPreferences().contains("heroes_heroes_config_timestamp"));
        assertNull(HeroesWorker.workRequest);
        // The header work stays ENQUEUED, and it neither stored a timestamp nor enqueued heroes
        // work.
        assertEquals(WorkInfo.State.ENQUEUED, state(ConfigHeaderWorker.workRequest));
    }

    private WorkInfo.State state(WorkRequest request) {
        // Reads the state by the request's id straight from WorkManager's work database.
        return WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(request.getStringId()).state;
    }

    private static int count(SupportSQLiteDatabase db, String table) {
        // A COUNT query yields exactly one row, so moving to the first row before reading column 0
        // is enough.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static String string(SupportSQLiteDatabase db, String sql, String value) {
        // Binds value as the query's only parameter and returns the first column of the first row.
        try (Cursor cursor = db.query(sql, new Object[]{value})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}

/*
 * Drives the hero and extra config screens in MainActivity against configs parsed from the stub
 * server's data files. setUp writes a knight hero config and a general extra config into the
 * database through ConfigRepository, then starts the activity, so the screens read them offline.
 * Each test navigates, waits with shown until a given text appears, then clicks switches,
 * selectors, integer fields or collapsing cards. It checks both the views and the values saved in
 * Settings, including each change being added to the changed_config_option set.
 */
package me.zalnevio.overwatchconfig.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app.App;
import com.example.data.local.repository.ConfigRepository;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.config.ui.main.nav.ActionHeroesToHeroConfig;
import app.core.config.Settings;
import app.core.ui.toolbar.helper.ToolbarHelper;
import app.storage.entity.ConfigEntity;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.api.model.Config;
import me.zalnevio.overwatchconfig.ui.activity.MainActivity;
import support.AppTest;
import support.TestSupport;

@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
public class ConfigScreensTest extends AppTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.offline();
        // Reset so a repository left from an earlier test does not carry over.
        ConfigRepository.instance = null;
        ConfigRepository repository = new ConfigRepository(((App) RuntimeEnvironment.getApplication()).database.configDao());
        // Each row holds the config list parsed from the matching stub file.
        repository.run(new ConfigEntity("hero_knight", "knight", 0, "hero", served("config/hero/knight")));
        repository.run(new ConfigEntity("extra_general", "general", 0, "extra", served("config/extra/general")));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void heroConfigsShowTheHerosItemsAndSaveAToggle() throws Exception {
        activity.navController.navigate(new ActionHeroesToHeroConfig("knight", null));
        View screen = shown("Sensitivity");
        // The toolbar shows the localized hero name, not the id.
        assertEquals("Knight", ToolbarHelper.holder.toolbar.getTitle().toString());
        assertTrue(TestSupport.texts(screen).containsAll(List.of("General", "Automatic fire", "Reticle", "Dot", "Colours", "Reticle colour")));
        SwitchMaterial autoFire = TestSupport.views(screen, SwitchMaterial.class).get(0);
        // The first click saves true and logs knight_auto_fire as changed, and the second click
        // saves false again.
        autoFire.performClick();
        assertTrue(Settings.sharedPreferences().getBoolean("knight_auto_fire", false));
        assertTrue(Settings.sharedPreferences().getStringSet("changed_config_option", null).contains("knight_auto_fire"));
        autoFire.performClick();
        assertFalse(Settings.sharedPreferences().getBoolean("knight_auto_fire", true));
    }

    @Test
    public void leavingAHeroBeforeItsItemsShowKeepsTheAppRunning() {
        // Fetched before navigating so pending transactions can be run right after both navigate
        // and up.
        FragmentManager fragments = activity.getSupportFragmentManager().findFragmentById(R.id.gm).getChildFragmentManager();
        activity.navController.navigate(new ActionHeroesToHeroConfig("knight", null));
        fragments.executePendingTransactions();
        // Goes up before the held-back items show; idling for that delay afterwards must leave the
        // first destination current without a crash.
        activity.onSupportNavigateUp();
        fragments.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.getResources().getInteger(R.integer.w)));
        assertEquals(R.id.eg, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void extraConfigsShowTheirItemsAndSaveAToggle() throws Exception {
        activity.navController.navigate(R.id.extra_configs);
        View screen = shown("Show frame rate");
        // The field of view item shows its value, 90.
        assertTrue(TestSupport.texts(screen).containsAll(List.of("Field of view", "90")));
        SwitchMaterial showFps = TestSupport.views(screen, SwitchMaterial.class).get(0);
        // Show frame rate starts on, so one click saves false.
        assertTrue(showFps.isChecked());
        showFps.performClick();
        assertFalse(Settings.sharedPreferences().getBoolean("extra_configs_show_fps", true));
        assertTrue(Settings.sharedPreferences().getStringSet("changed_config_option", null).contains("extra_configs_show_fps"));
    }

    @Test
    public void selectorSavesThePickedOption() throws Exception {
        activity.navController.navigate(new ActionHeroesToHeroConfig("knight", null));
        // The second button on the screen is the reticle selector; the first is the sensitivity
        // value used below.
        MaterialButton reticle = TestSupport.views(shown("Reticle"), MaterialButton.class).get(1);
        reticle.performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the second option, and performItemClick needs that row's view, taken from the
        // adapter.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The stored value is the option's id, circle, while the button shows its label, Circle.
        assertEquals("circle", Settings.getString("knight_reticle", null));
        assertEquals("Circle", reticle.getText().toString());
    }

    @Test
    public void integerDialogSavesOnlyInRangeValues() throws Exception {
        activity.navController.navigate(new ActionHeroesToHeroConfig("knight", null));
        MaterialButton value = TestSupport.views(shown("Sensitivity"), MaterialButton.class).get(0);
        // The value shows 50 before any change.
        assertEquals("50", value.getText().toString());
        value.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputEditText input = dialog.findViewById(R.id.jw);
        TextInputLayout layout = dialog.findViewById(R.id.jy);
        // 150 is out of range and 99999999999 exceeds the int maximum 2147483647; both show an
        // error, and Done leaves the dialog open.
        for (String outOfRange : new String[]{"150", "99999999999"}) {
            input.setText(outOfRange);
            assertNotNull(layout.getError());
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(dialog.isShowing());
        }
        // 42 clears the error, and Done closes the dialog, saves the value and updates the button
        // text.
        input.setText("42");
        assertNull(layout.getError());
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(dialog.isShowing());
        assertEquals(42, Settings.sharedPreferences().getInt("knight_sensitivity", 0));
        assertEquals("42", value.getText().toString());

        value.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((TextView) second.findViewById(R.id.jw)).setText("");
        ((TextView) second.findViewById(R.id.jw)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(second.isShowing());
        assertEquals(42, Settings.sharedPreferences().getInt("knight_sensitivity", 0));
    }

    @Test
    public void collapsingHolderTogglesItsList() throws Exception {
        activity.navController.navigate(new ActionHeroesToHeroConfig("knight", null));
        View screen = shown("Reticle colour");
        // The nested list is the RecyclerView whose parent is a ConstraintLayout, and three
        // parents up is the card that takes the click.
        RecyclerView nested = (RecyclerView) TestSupport.views(screen, RecyclerView.class).stream()
                .filter(view -> view.getParent() instanceof androidx.constraintlayout.widget.ConstraintLayout).findFirst().get();
        View card = (View) nested.getParent().getParent().getParent();
        card.performClick();
        // A second of idle time lets any delayed change finish before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, nested.getVisibility());
        card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, nested.getVisibility());
    }

    /** The shown config screen, once its items (held back by R.integer.w) include the text. */
    private View shown(String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.getResources().getInteger(R.integer.w)));
        View screen = activity.findViewById(R.id.gm);
        // Polls, because items can still be binding after the idle.
        TestSupport.await(() -> TestSupport.texts(screen).contains(text));
        return screen;
    }

    /**
     * Parses a stub file as a JSON list of Config; a read failure becomes an IllegalStateException
     * so callers need not handle IOException.
     */
    private static List<Config> served(String path) {
        try {
            // The path is relative, so it resolves against the working directory the tests run in.
            return new Gson().fromJson(new String(Files.readAllBytes(new File("stubs/server/data", path).toPath())),
                    TypeToken.getParameterized(List.class, Config.class).getType());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

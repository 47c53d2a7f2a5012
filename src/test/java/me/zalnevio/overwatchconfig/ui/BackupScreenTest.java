/*
 * Checks backups made from the backups screen and the restore routine behind them. The first test
 * stores two logged options, creates a backup from the screen's menu and changes the values. It
 * then restores by clicking the listed backup and confirming the dialog, expects the old values
 * back, and removes the backup again. The second test writes a hand-made backup, a URL-safe Base64
 * JSON array of typed entries. It checks that restore applies entries in order and stops with
 * NumberFormatException at the first integer it cannot parse.
 */
package me.zalnevio.overwatchconfig.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.core.config.Settings;
import app.resources.ChangedOptionLog;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.activity.MainActivity;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.binder.BackupItemViewBinder;
import support.AppTest;
import support.TestSupport;

public class BackupScreenTest extends AppTest {

    @Test
    public void backupThenChangeThenRestoreGivesTheOldValues() throws Exception {
        TestSupport.offline();
        Settings.putInt("knight_sensitivity", 42);
        ChangedOptionLog.recordChange("knight", "sensitivity");
        Settings.sharedPreferences().edit().putBoolean("knight_auto_fire", true).apply();
        ChangedOptionLog.recordChange("knight", "auto_fire");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.backups);
        shadowOf(Looper.getMainLooper()).idle();
        // The navigated screen is found as the primary navigation fragment of the host fragment's
        // child fragment manager.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.gm).getChildFragmentManager().getPrimaryNavigationFragment();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.bp));
        RecyclerView list = screen.getView().findViewById(R.id.hp);
        // The backup row appears asynchronously, so the test waits for exactly one row before
        // checking its file name.
        TestSupport.await(() -> list.getChildCount() == 1);
        assertTrue(TestSupport.texts(list.getChildAt(0)).get(0).endsWith(".backup"));

        // The values are changed after the backup, so only a working restore brings back 42 and
        // true.
        Settings.putInt("knight_sensitivity", 7);
        Settings.sharedPreferences().edit().putBoolean("knight_auto_fire", false).apply();
        list.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, Settings.sharedPreferences().getInt("knight_sensitivity", 0));
        assertTrue(Settings.sharedPreferences().getBoolean("knight_auto_fire", false));

        // The second menu item removes the backup, which empties the list.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.bt));
        TestSupport.await(() -> list.getChildCount() == 0);
    }

    @Test
    public void restoreTakesKnownTypesAndStopsAtABadInteger() throws Exception {
        File backup = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hand.backup");
        // In order: a string, a float, an integer 3, an integer that cannot be parsed, then
        // another string.
        String json = "[{\"type\":\"string\",\"key\":\"a\",\"value\":\"x\"},{\"type\":\"float\",\"key\":\"b\",\"value\":\"1.5\"},"
                + "{\"type\":\"integer\",\"key\":\"c\",\"value\":\"3\"},{\"type\":\"integer\",\"key\":\"d\",\"value\":\"three\"},"
                + "{\"type\":\"string\",\"key\":\"e\",\"value\":\"y\"}]";
        try (FileOutputStream out = new FileOutputStream(backup)) {
            // Written as URL-safe Base64, the form restore reads.
            out.write(Base64.encode(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE));
        }
        // Trace: a is written as x, b is not stored, c becomes 3, d throws, so e is never reached.
        assertThrows(NumberFormatException.class, () -> BackupItemViewBinder.restore(backup));
        assertEquals("x", Settings.getString("a", null));
        assertFalse(Settings.sharedPreferences().contains("b"));
        assertEquals(3, Settings.sharedPreferences().getInt("c", 0));
        assertFalse(Settings.sharedPreferences().contains("e"));
    }
}

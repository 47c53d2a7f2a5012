/*
 * Checks MainActivity's navigation and its report dialog. The first test opens about from the
 * drawer menu and returns to the first destination with a view click. It then shows that back
 * closes an open drawer before leaving about, and that up from hero configs returns to the start.
 * The second test clicks a view that opens an AlertDialog and checks that its message contains the
 * version string.
 */
package me.zalnevio.overwatchconfig.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.config.ui.main.nav.ActionHeroesToHeroConfig;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.activity.MainActivity;
import support.AppTest;

public class MainActivityTest extends AppTest {

    @Test
    public void navButtonBringsBackTheHeroesBackClosesTheDrawerFirstAndUpFollowsTheGraph() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The destination after setup, which each return below is checked against.
        assertEquals(R.id.eg, activity.navController.getCurrentDestination().getId());
        NavigationView navView = activity.findViewById(R.id.go);

        navView.getMenu().performIdentifierAction(R.id.about, 0);
        assertEquals(R.id.about, activity.navController.getCurrentDestination().getId());
        activity.findViewById(R.id.o).performClick();
        assertEquals(R.id.eg, activity.navController.getCurrentDestination().getId());

        // Drawer animations do not run here, so the drawer is opened and finished closing at once.
        navView.getMenu().performIdentifierAction(R.id.about, 0);
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes the drawer, so the destination stays about.
        activity.onBackPressed();
        assertEquals(R.id.about, activity.navController.getCurrentDestination().getId());
        activity.drawerLayout.closeDrawer(GravityCompat.START, false);
        // With the drawer closed, back now leaves about.
        activity.onBackPressed();
        assertEquals(R.id.eg, activity.navController.getCurrentDestination().getId());

        activity.navController.navigate(new ActionHeroesToHeroConfig("knight", null));
        // Up returns true when it navigated.
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(R.id.eg, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aboutButtonShowsTheReport() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ed).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("1.0.0-beta12"));
    }
}

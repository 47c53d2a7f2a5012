/*
 * Drives the about page through MainActivity, and the copy receiver on its own. The first test
 * navigates to the page and waits for its three rows. It clicks the second row and checks that a
 * view intent for the author's link starts. It then makes unresolved activity starts fail, so the
 * third row's number ends up on the clipboard instead. The second test calls CopyBroadcastReceiver
 * directly: with no data it shows no toast, and with data it copies the data and shows the success
 * toast.
 */
package me.zalnevio.overwatchconfig.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.activity.MainActivity;
import me.zalnevio.receiver.CopyBroadcastReceiver;
import support.AppTest;
import support.TestSupport;

public class AboutScreenTest extends AppTest {

    @Test
    public void aboutPageShowsItsRowsAndOpensTheAuthorsLink() throws Exception {
        TestSupport.offline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.about);
        // Navigation completes only once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.gm).findViewById(R.id.hp);
        // Rows bind asynchronously, so the test waits for all three before reading their texts.
        TestSupport.await(() -> list.getChildCount() == 3);
        assertTrue(TestSupport.texts(list).containsAll(List.of("1.0.0-beta12", "App author", "User group", "10000")));

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/", opened.getDataString());

        // Without an app for the join intent, the group's number is copied.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.getChildAt(2).performClick();
        // Idled so any posted copy work finishes before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10000", clipboard());
    }

    @Test
    public void copyReceiverCopiesTheDataAndIgnoresNone() {
        Context context = RuntimeEnvironment.getApplication();
        // An intent without data copies nothing and leaves no toast.
        new CopyBroadcastReceiver().onReceive(context, new Intent());
        assertNull(ShadowToast.getLatestToast());
        new CopyBroadcastReceiver().onReceive(context, new Intent().setData(Uri.parse("12345")));
        assertEquals("12345", clipboard());
        assertEquals(context.getString(R.string.utils_clipboard_copy_success), ShadowToast.getTextOfLatestToast());
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the primary clip's first item, which exists only after something has
        // been copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}

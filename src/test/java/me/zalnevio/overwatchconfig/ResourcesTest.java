package me.zalnevio.overwatchconfig;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;

import support.AppTest;
import org.robolectric.RuntimeEnvironment;

public class ResourcesTest extends AppTest {
    @Test
    public void appResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(String.format(context.getString(R.string.bf), 1, 9, 5).replaceAll("\\D+", " ").trim(), "1 9 5");
        Menu menu = new PopupMenu(context, new TextView(context)).getMenu();
        new MenuInflater(context).inflate(R.menu.a, menu);
        assertEquals(3, menu.size());
        assertEquals(R.id.bq, menu.getItem(1).getItemId());
    }
}

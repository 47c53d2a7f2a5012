/*
 * The start command (see README): the config server replacement, and the app under Robolectric,
 * which plays the Android host. Prints what the screen shows and saves a screenshot.
 */
package configserver;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.core.ui.toolbar.helper.ToolbarHelper;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.activity.MainActivity;
import overwatch.config.core.data.injection.Injection;
import support.TestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (ConfigServer server = new ConfigServer(new File("stubs/server/data"))) {
            Injection.BASE_URL = server.url();
            System.out.println("config server at " + server.url());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.hp);
            // The first open of the database starts the sync; the heroes show once it has run.
            TestSupport.await(() -> list.getChildCount() > 0);
            // Portraits load in the background too: give them a moment before the screenshot.
            Thread.sleep(1500);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            ToolbarHelper.Holder bar = ToolbarHelper.holder;
            System.out.println("Toolbar: " + (bar.collapsingToolbarLayout.isTitleEnabled()
                    ? bar.collapsingToolbarLayout.getTitle() : bar.toolbar.getTitle()));
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("Row " + (i + 1) + ": " + String.join(" | ", TestSupport.texts(list.getChildAt(i))));
            }
            View root = activity.getWindow().getDecorView();
            Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(screenshot));
            File file = new File("target/screenshot.png");
            try (OutputStream out = new FileOutputStream(file)) {
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
    }
}

/*
 * Static helpers for the list screens: a vertical linear layout for lists, plus access to the DAOs
 * through the app's database.
 */
package app.core.common.util.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.App;

import app.config.app.data.setting.HeroSource;
import app.storage.dao.ConfigDaoImpl;

/** What the list screens share: the list's layout and the data their view models read. */
public class ViewUtils {

    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static Context wrapContext(Context context) {
        // The application context lives as long as the process, not as long as one screen.
        return context.getApplicationContext();
    }

    public static HeroSource provide(Context context) {
        // The cast throws ClassCastException unless the application is App. Each call creates a
        // new HeroSource.
        return new HeroSource(((App) context.getApplicationContext()).database.heroDao());
    }

    public static ConfigDaoImpl getConfigDao(Context context) {
        return ((App) context.getApplicationContext()).database.configDao();
    }
}

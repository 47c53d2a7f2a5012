/*
 * Starts background refresh jobs when the Room database is first created: the callback keeps a
 * Context and, in onCreate, enqueues the header job and then the languages job.
 */
package app.concurrent.guard;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import me.zalnevio.overwatchconfig.worker.ConfigHeaderWorker;
import me.zalnevio.overwatchconfig.worker.LanguagesWorker;

public final class ConfigRefreshWorker extends RoomDatabase.Callback {
    public final Context context;

    public ConfigRefreshWorker(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls onCreate only when the database file is first created, not on each later
        // open.
        ConfigHeaderWorker.enqueue(context);
        LanguagesWorker.enqueue(context);
    }
}

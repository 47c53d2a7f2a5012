package app.concurrent.guard;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww_2;

import android.content.Context;

import me.zalnevio.overwatchconfig.worker.ConfigHeaderWorker;
import me.zalnevio.overwatchconfig.worker.LanguagesWorker;

/**
 * Keeps the Context it was built with so the callback can schedule both workers.
 */
public final class ConfigRefreshWorker extends Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public final Context context;

    public ConfigRefreshWorker(Context context) {
        this.context = context;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww db) {
        // Header work is enqueued before languages work.
        ConfigHeaderWorker.enqueue(context);
        LanguagesWorker.enqueue(context);
    }
}

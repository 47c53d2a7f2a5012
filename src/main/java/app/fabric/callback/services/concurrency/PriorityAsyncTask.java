/*
 * Adds a priority to AsyncTask; each task reports NORMAL unless a subclass overrides getPriority.
 */
package app.fabric.callback.services.concurrency;

import android.os.AsyncTask;

/** An AsyncTask with a priority. */
public abstract class PriorityAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public Priority getPriority() {
        return Priority.NORMAL;
    }
}

/*
 * Wraps a Task so that its initialization runs as a high-priority asynchronous job. First the
 * pre-execute step asks the task whether to proceed, and cancels the job if it should not. The
 * background step then runs the task's work unless the job is cancelled. On completion the task's
 * post hook runs and the result goes to its callback. On cancellation the callback gets an
 * InitializationException instead.
 */
package app.fabric.callback;

import app.fabric.callback.services.common.TimingMetric;
import app.fabric.callback.services.concurrency.Priority;
import app.fabric.callback.services.concurrency.PriorityAsyncTask;
import app.fabric.callback.services.concurrency.UnmetDependencyException;

import android.util.Log;

public class InitializationTask<Result> extends PriorityAsyncTask<Void, Void, Result> {

    public final Task<Result> task;

    public InitializationTask(Task<Result> task) {
        this.task = task;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        TimingMetric startTime = startTimer("onPreExecute");

        // This stays false if the task's check throws, so the finally block cancels the job.
        boolean doInit = false;
        try {
            doInit = task.onPreExecuteCallback();
        } catch (UnmetDependencyException e) {
            // Unmet dependencies are rethrown instead of logged, but the finally block still
            // cancels the job first.
            throw e;
        } catch (Exception e) {
            if (Sdk.getLogger().isLoggable("Fabric", Log.ERROR)) {
                Log.e("Fabric", "Failure onPreExecute()", e);
            }
        } finally {
            startTime.stop();
            if (!doInit) {
                cancel(true);
            }
        }
    }

    @Override
    public Result doInBackground(Void... params) {
        TimingMetric startTime = startTimer("doInBackground");

        Result result = null;
        // If the job was cancelled before this point, the result returned is null.
        if (!isCancelled()) {
            result = task.doInBackground();
        }

        startTime.stop();
        return result;
    }

    @Override
    public void onPostExecute(Result result) {
        task.onPostExecute();
        task.callback.onSuccess(result);
    }

    @Override
    public void onCancelled(Result result) {
        task.callback.onFailure(new InitializationException(task.getIdentifier() + " initialization was cancelled"));
    }

    @Override
    public Priority getPriority() {
        return Priority.HIGH;
    }

    /**
     * The metric name joins the task identifier and the phase, e.g. "x.onPreExecute".
     */
    public final TimingMetric startTimer(String methodName) {
        TimingMetric t = new TimingMetric(task.getIdentifier()
                + "." + methodName, "KitInitialization");
        t.start();
        return t;
    }
}

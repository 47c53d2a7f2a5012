/*
 * Sends activity lifecycle events to a MeasurementService through an Executor. ListenerHolder is
 * the inner callback object: each callback it handles builds a BaseTask subclass around the
 * activity and passes it to the owning helper's run, which hands it to the executor. Tasks capture
 * their timestamps when they are built, so the recorded time is that of the event even when the
 * executor runs the task later. A failing task never escapes to the executor.
 */
package app.analytics.client.core.lifecycle.created;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.Executor;

import app.analytics.client.core.service.MeasurementService;

/** Hands analytics to the measurement service: each call is a task the helper runs in turn. */
public class AnalyticsHelper {
    public final MeasurementService listener;
    public final Executor executor;

    public AnalyticsHelper(MeasurementService listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Threading and ordering are whatever the executor provides.
     */
    public void run(BaseTask task) {
        executor.execute(task);
    }

    /** One call to the service, stamped when it is made. */
    public abstract class BaseTask implements Runnable {
        /**
         * Wall-clock time, set when the task is built, before it is queued.
         */
        public final long creationTime = System.currentTimeMillis();
        /**
         * Monotonic time since boot, which is unaffected by clock changes, taken at the same
         * moment.
         */
        public final long elapsedTime = SystemClock.elapsedRealtime();
        public final boolean logFailure;

        public BaseTask(boolean logFailure) {
            this.logFailure = logFailure;
        }

        public abstract void execute();

        @Override
        public void run() {
            try {
                execute();
            } catch (RuntimeException e) {
                // A RuntimeException is always swallowed here; logFailure only decides whether it
                // is logged. Errors still propagate.
                if (logFailure) Log.e("AnalyticsHelper", "Task failed", e);
            }
        }
    }

    /** Reports the app's activity lifecycle through the lifecycle tasks. */
    public class ListenerHolder implements Application.ActivityLifecycleCallbacks {
        public final AnalyticsHelper owner = AnalyticsHelper.this;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            owner.run(new SelectorItemBindingImpl(this, activity, savedInstanceState));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            owner.run(new HeroListBindingImpl(this, activity));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            owner.run(new HeroListBinding(this, activity));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            owner.run(new HeroItemBindingImpl(this, activity));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            owner.run(new ColorSelectorBinder(this, activity));
        }

        /**
         * Saving state and destroying an activity are not reported.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

/*
 * Bundles executors for background and main-thread work, with one shared set built lazily inside
 * Holder.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public final Executor diskIO;

    public static final class Holder {
        /**
         * This is built only when Holder is first touched, and JVM class initialization makes that
         * happen once even under concurrent access.
         */
        public static final AppExecutors INSTANCE = new AppExecutors(new BackgroundExecutor(),
                Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
    }

    public static class BackgroundExecutor implements Executor {
        /**
         * It has one worker thread, so diskIO tasks run one at a time in submission order.
         */
        public final Executor executor = Executors.newSingleThreadExecutor();

        @Override
        public void execute(Runnable command) {
            executor.execute(command);
        }
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // The task is queued on the main looper, so it runs later even when execute is called
            // on the main thread.
            handler.post(command);
        }
    }

}

package app.fabric.callback;

import android.util.Log;

import java.util.concurrent.ExecutorService;

/** What kits run on: the executor for their initialization, and the shared logger. */
public class Sdk {
    private static final Logger LOGGER = new Logger();

    public final ExecutorService executorService;

    public Sdk(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static class Logger {
        public boolean isLoggable(String tag, int level) {
            return Log.isLoggable(tag, level);
        }
    }
}

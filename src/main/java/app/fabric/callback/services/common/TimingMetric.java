package app.fabric.callback.services.common;

import android.os.SystemClock;
import android.util.Log;

/** Measures one step of a kit's start and logs how long it took. */
public class TimingMetric {
    private final String eventName;
    private final String tag;
    private long start;

    public TimingMetric(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public void start() {
        start = SystemClock.elapsedRealtime();
    }

    public void stop() {
        Log.v(tag, eventName + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
    }
}

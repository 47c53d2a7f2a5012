/*
 * Stand-in for the measurement service (a host the analytics tasks report to, not to be had
 * here): it keeps every call it is handed, in order, as the method name and its arguments.
 */
package app.analytics.client.core.service;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.client.core.wrapper.ValueWrapper;

public class MeasurementService {
    public final List<List<Object>> received = new ArrayList<>();

    private void keep(Object... call) {
        received.add(Arrays.asList(call));
    }

    public void setDataCollectionEnabled(boolean enabled) {
        keep("setDataCollectionEnabled", enabled);
    }

    public void logEvent(String origin, String name, Bundle params, boolean transactional, boolean immediate, long timestamp) {
        keep("logEvent", origin, name, params, transactional, immediate, timestamp);
    }

    public void setConditionalUserProperty(Bundle property, long timestamp) {
        keep("setConditionalUserProperty", property, timestamp);
    }

    public void onActivityCreated(ValueWrapper<?> activity, Bundle savedState, long timestamp) {
        keep("onActivityCreated", activity.value, savedState, timestamp);
    }

    public void onActivityStarted(ValueWrapper<?> activity, long timestamp) {
        keep("onActivityStarted", activity.value, timestamp);
    }

    public void onActivityResumed(ValueWrapper<?> activity, long timestamp) {
        keep("onActivityResumed", activity.value, timestamp);
    }

    public void onActivityPaused(ValueWrapper<?> activity, long timestamp) {
        keep("onActivityPaused", activity.value, timestamp);
    }

    public void onActivityStopped(ValueWrapper<?> activity, long timestamp) {
        keep("onActivityStopped", activity.value, timestamp);
    }
}

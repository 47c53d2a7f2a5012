/*
 * Task that logs one event: the constructor stores origin, name, params, two flags and an optional
 * timestamp, and execute hands them to the helper's listener logEvent with a resolved time.
 */
package app.analytics.client.core.lifecycle.created;

import android.os.Bundle;

public final class ConnectionInfo extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper helper;
    public final boolean immediate;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final boolean transactional;
    public final Long timestamp;

    public ConnectionInfo(AnalyticsHelper analyticsHelper, Long timestamp, String origin, String name, Bundle params, boolean transactional, boolean immediate) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        analyticsHelper.super(true);
        this.helper = analyticsHelper;
        this.timestamp = timestamp;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.transactional = transactional;
        this.immediate = immediate;
    }

    @Override
    public final void execute() {
        long j;
        // A null timestamp falls back to creationTime, so null sends creationTime while a
        // timestamp of 1500L sends 1500 unchanged.
        if (this.timestamp == null) {
            j = creationTime;
        } else {
            j = this.timestamp.longValue();
        }
        // The timestamp, which comes first among the constructor's values, goes last here as the
        // resolved long.
        this.helper.listener.logEvent(this.origin, this.name, this.params, this.transactional, this.immediate, j);
    }
}

package app.analytics.client.core.lifecycle.created;

import android.os.Bundle;

/**
 * Task that passes the bundle to setConditionalUserProperty. It is stamped with creationTime, not
 * the elapsedTime the lifecycle tasks use.
 */
public final class SelectorItemBinding extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper helper;
    public final Bundle bundle;

    public SelectorItemBinding(AnalyticsHelper analyticsHelper, Bundle bundle) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        analyticsHelper.super(true);
        this.helper = analyticsHelper;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        this.helper.listener.setConditionalUserProperty(this.bundle, creationTime);
    }
}

package app.analytics.client.core.lifecycle.created;

/**
 * Task that applies the data-collection flag fixed at construction. A different setting needs a
 * new task.
 */
public final class CallbackRunner extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper helper;
    public final boolean enabled;

    public CallbackRunner(AnalyticsHelper analyticsHelper, boolean enabled) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        analyticsHelper.super(true);
        this.helper = analyticsHelper;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        this.helper.listener.setDataCollectionEnabled(this.enabled);
    }
}

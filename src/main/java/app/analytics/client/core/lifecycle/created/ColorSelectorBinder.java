/*
 * Task that reports an activity stop: the constructor captures the holder and the activity, and
 * execute forwards them to the owning helper's listener as onActivityStopped.
 */
package app.analytics.client.core.lifecycle.created;

import android.app.Activity;

public final class ColorSelectorBinder extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper.ListenerHolder holder;
    public final Activity hostActivity;

    public ColorSelectorBinder(AnalyticsHelper.ListenerHolder holder, Activity hostActivity) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        holder.owner.super(true);
        this.holder = holder;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void execute() {
        // The activity is wrapped in a new ValueWrapper on each call, and elapsedTime is passed as
        // the time argument.
        this.holder.owner.listener.onActivityStopped(new app.analytics.client.core.wrapper.ValueWrapper<>(this.hostActivity), elapsedTime);
    }
}

/*
 * Task that reports an activity resume: the constructor captures holder and activity, and execute
 * forwards them to the owning helper's listener as onActivityResumed.
 */
package app.analytics.client.core.lifecycle.created;

import android.app.Activity;

public final class HeroListBinding extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper.ListenerHolder holder;
    public final Activity hostActivity;

    public HeroListBinding(AnalyticsHelper.ListenerHolder holder, Activity hostActivity) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        holder.owner.super(true);
        this.holder = holder;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void execute() {
        // The listener is reached through holder.owner, the same helper that encloses this task,
        // with elapsedTime as the time.
        this.holder.owner.listener.onActivityResumed(new app.analytics.client.core.wrapper.ValueWrapper<>(this.hostActivity), elapsedTime);
    }
}

/*
 * Task that reports an activity start: the constructor captures the holder and the activity, and
 * execute forwards them to the owning helper's listener as onActivityStarted.
 */
package app.analytics.client.core.lifecycle.created;

import android.app.Activity;

public final class HeroListBindingImpl extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper.ListenerHolder holder;
    public final Activity hostActivity;

    public HeroListBindingImpl(AnalyticsHelper.ListenerHolder holder, Activity hostActivity) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        holder.owner.super(true);
        this.holder = holder;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void execute() {
        // A new ValueWrapper holds the activity for this call, and elapsedTime is passed as the
        // time argument.
        this.holder.owner.listener.onActivityStarted(new app.analytics.client.core.wrapper.ValueWrapper<>(this.hostActivity), elapsedTime);
    }
}

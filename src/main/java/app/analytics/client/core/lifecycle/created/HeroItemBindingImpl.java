/*
 * Task that reports an activity pause: the constructor captures the holder and the activity, and
 * execute forwards them to the owning helper's listener as onActivityPaused.
 */
package app.analytics.client.core.lifecycle.created;

import android.app.Activity;

public final class HeroItemBindingImpl extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper.ListenerHolder holder;
    public final Activity hostActivity;

    public HeroItemBindingImpl(AnalyticsHelper.ListenerHolder holder, Activity hostActivity) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        holder.owner.super(true);
        this.holder = holder;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void execute() {
        // Each call wraps the activity in a fresh ValueWrapper and passes elapsedTime as the time
        // argument.
        this.holder.owner.listener.onActivityPaused(new app.analytics.client.core.wrapper.ValueWrapper<>(this.hostActivity), elapsedTime);
    }
}

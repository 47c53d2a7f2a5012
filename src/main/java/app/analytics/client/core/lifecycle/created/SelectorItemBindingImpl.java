/*
 * Task that reports an activity creation: the constructor captures the holder, the activity and
 * its saved-state Bundle, and execute forwards all three to the owning helper's listener as
 * onActivityCreated.
 */
package app.analytics.client.core.lifecycle.created;

import android.app.Activity;
import android.os.Bundle;

public final class SelectorItemBindingImpl extends AnalyticsHelper.BaseTask {
    public final AnalyticsHelper.ListenerHolder holder;
    public final Activity hostActivity;
    public final Bundle savedState;

    public SelectorItemBindingImpl(AnalyticsHelper.ListenerHolder holder, Activity hostActivity, Bundle savedState) {
        // BaseTask is an inner class of AnalyticsHelper and needs its enclosing instance
        holder.owner.super(true);
        this.holder = holder;
        this.hostActivity = hostActivity;
        this.savedState = savedState;
    }

    @Override
    public final void execute() {
        // The Bundle is passed as received, between the wrapped activity and elapsedTime.
        this.holder.owner.listener.onActivityCreated(new app.analytics.client.core.wrapper.ValueWrapper<>(this.hostActivity), this.savedState, elapsedTime);
    }
}

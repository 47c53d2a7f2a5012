/*
 * Checks that each task run through an AnalyticsHelper passes its values to a recording
 * MeasurementService. The service's received list holds one entry per call: the method name, then
 * its arguments. The test then checks that the helper's ListenerHolder forwards activity lifecycle
 * callbacks to the same service.
 */
package app.analytics.client.core.lifecycle.created;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.client.core.service.MeasurementService;
import support.AppTest;

public class AnalyticsTasksTest extends AppTest {

    @Test
    public void eachTaskHandsItsValuesToTheService() {
        MeasurementService service = new MeasurementService();
        // Runnable::run as the executor makes each task run on the test thread before helper.run
        // returns, so received is complete when it is checked.
        AnalyticsHelper helper = new AnalyticsHelper(service, Runnable::run);
        Bundle bundle = new Bundle();
        helper.run(new CallbackRunner(helper, false));
        helper.run(new ConnectionInfo(helper, 1500L, "app", "open", bundle, true, false));
        // With a null timestamp the event is logged with the task's own creationTime, as the third
        // expected entry shows.
        ConnectionInfo untimed = new ConnectionInfo(helper, null, "app", "close", bundle, false, true);
        helper.run(untimed);
        SelectorItemBinding property = new SelectorItemBinding(helper, bundle);
        helper.run(property);
        assertEquals(Arrays.asList(
                Arrays.asList("setDataCollectionEnabled", false),
                Arrays.asList("logEvent", "app", "open", bundle, true, false, 1500L),
                Arrays.asList("logEvent", "app", "close", bundle, false, true, untimed.creationTime),
                Arrays.asList("setConditionalUserProperty", bundle, property.creationTime)), service.received);

        // Clearing leaves only the lifecycle calls for the second check.
        service.received.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AnalyticsHelper.ListenerHolder holder = helper.new ListenerHolder();
        holder.onActivityCreated(activity, bundle);
        holder.onActivityStarted(activity);
        holder.onActivityResumed(activity);
        holder.onActivityPaused(activity);
        holder.onActivityStopped(activity);
        List<List<Object>> reported = new ArrayList<>();
        // Keeps only the name and the activity; the bundle passed to onActivityCreated is checked
        // on its own below.
        for (List<Object> call : service.received) reported.add(call.subList(0, 2));
        assertEquals(Arrays.asList(Arrays.asList("onActivityCreated", activity), Arrays.asList("onActivityStarted", activity),
                Arrays.asList("onActivityResumed", activity), Arrays.asList("onActivityPaused", activity),
                Arrays.asList("onActivityStopped", activity)), reported);
        assertEquals(bundle, service.received.get(0).get(2));
    }
}

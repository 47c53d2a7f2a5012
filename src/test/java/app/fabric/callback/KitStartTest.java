/*
 * Checks the kit lifecycle in Task. A kit is set up with an Sdk that wraps a single-thread
 * executor, and it runs doInBackground on that executor's thread. It reports its result or failure
 * through a Callback once the main looper idles, and it is cancelled when onPreExecuteCallback
 * returns false or throws. The started helper sets up and starts a Core with a chosen pre-execute
 * check. The callback appends to the reported list that all tests share, in delivery order.
 */
package app.fabric.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.fabric.callback.services.common.IdManager;
import app.fabric.callback.services.concurrency.DependsOn;
import app.fabric.callback.services.concurrency.UnmetDependencyException;
import support.AppTest;

public class KitStartTest extends AppTest {

    public static class Core extends Task<String> {
        /**
         * Replaced per kit so a test can make onPreExecuteCallback return true, return false or
         * throw; it defaults to true.
         */
        BooleanSupplier preExecute = () -> true;

        @Override
        public String getIdentifier() {
            return "core";
        }

        @Override
        public String getVersion() {
            return "1.0";
        }

        @Override
        public String doInBackground() {
            // The result is the running thread's name, so it shows which executor ran the kit.
            return Thread.currentThread().getName();
        }

        @Override
        public boolean onPreExecuteCallback() {
            return preExecute.getAsBoolean();
        }
    }

    /**
     * Beta inherits everything from Core and only adds Core as a dependency, which the sort test
     * relies on.
     */
    @DependsOn(Core.class)
    public static class Beta extends Core {
    }

    /**
     * The single thread is named "kit", so a doInBackground result of "kit" proves the Sdk's
     * executor ran it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "kit"));
    /**
     * Successes add the result string and failures add the exception, so tests can tell them apart
     * by type.
     */
    private final List<Object> reported = new ArrayList<>();
    private final Callback<String> callback = new Callback<String>() {
        @Override
        public void onSuccess(String result) {
            reported.add(result);
        }

        @Override
        public void onFailure(Exception exception) {
            reported.add(exception);
        }
    };

    /**
     * setup must come before startExecution; the kit is returned so tests can inspect
     * initializationTask.
     */
    private Core started(BooleanSupplier preExecute) {
        Core kit = new Core();
        kit.preExecute = preExecute;
        kit.setup(RuntimeEnvironment.getApplication(), new Sdk(executor), callback, new IdManager());
        kit.startExecution();
        return kit;
    }

    @Test
    public void kitRunsInTheBackgroundOnTheSdksExecutor() throws Exception {
        Core kit = started(() -> true);
        assertEquals("kit", kit.initializationTask.get(5, TimeUnit.SECONDS));
        // Callback delivery is awaited by idling the main looper, so reported is checked only
        // after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("kit"), reported);
        // The path is ".Fabric", the separator and the identifier, for example .Fabric/core where
        // the separator is a slash.
        assertEquals(".Fabric" + File.separator + "core", kit.getPath());
    }

    @Test
    public void falseOrFailingPreExecuteCancelsTheKit() {
        // Two cases run in turn, a check returning false and one throwing IllegalStateException,
        // and both must end in cancellation.
        for (BooleanSupplier preExecute : Arrays.<BooleanSupplier>asList(() -> false, () -> {
            throw new IllegalStateException("broken");
        })) {
            Core kit = started(preExecute);
            assertTrue(kit.initializationTask.isCancelled());
            assertThrows(CancellationException.class, () -> kit.initializationTask.get(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            // remove(0) also empties reported, so each case sees only its own failure.
            assertTrue(reported.remove(0) instanceof InitializationException);
        }
        // Unlike the two cases above, an UnmetDependencyException is not turned into a
        // cancellation but propagates out of started.
        assertThrows(UnmetDependencyException.class, () -> started(() -> {
            throw new UnmetDependencyException("core missing");
        }));
    }

    @Test
    public void kitsOrderByTheirDependencies() {
        Core core = new Core();
        Beta beta = new Beta();
        // Beta is listed first, so the sort has to move core ahead of it.
        List<Task> kits = new ArrayList<>(Arrays.asList(beta, core));
        Collections.sort(kits);
        assertEquals(Arrays.asList(core, beta), kits);
        // Two kits with no dependencies compare equal.
        assertEquals(0, core.compareTo(new Core()));
    }
}

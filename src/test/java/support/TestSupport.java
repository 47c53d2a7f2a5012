package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

/** What work-testing would do (it is not served): WorkManager running each work inline. */
public final class TestSupport {
    private TestSupport() {
    }

    /** WorkManager running work inline for each test, and released after it for the next app. */
    public static TestRule inlineWork() {
        return new ExternalResource() {
            @Override
            protected void before() {
                inlineWorkManager(RuntimeEnvironment.getApplication());
            }

            @Override
            protected void after() {
                WorkManagerImpl.setDelegate(null);
            }
        };
    }

    private static void inlineWorkManager(Context context) {
        Executor inline = Runnable::run;
        SerialExecutor background = new SerialExecutor(inline);
        TaskExecutor taskExecutor = new TaskExecutor() {
            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public Executor getMainThreadExecutor() {
                return inline;
            }

            @Override
            public void executeOnBackgroundThread(Runnable runnable) {
                background.execute(runnable);
            }

            @Override
            public SerialExecutor getBackgroundExecutor() {
                return background;
            }
        };
        Configuration configuration = new Configuration.Builder().setExecutor(inline).setTaskExecutor(inline).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, taskExecutor, true));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** No network: the sync that the database's first open starts fetches nothing. */
    public static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The texts of the text views under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (android.widget.TextView view : views(root, android.widget.TextView.class)) texts.add(view.getText().toString());
        return texts;
    }

    /** The views of a type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}

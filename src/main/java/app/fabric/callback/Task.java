/*
 * Base class for one unit of SDK initialization work. The constructor builds its
 * InitializationTask wrapper and reads the class's DependsOn annotation. setup must run before
 * startExecution, because execution needs the sdk's executor and the wrapper reports through
 * callback. compareTo orders tasks so that dependencies come first.
 */
package app.fabric.callback;

import app.fabric.callback.services.common.IdManager;
import app.fabric.callback.services.concurrency.DependsOn;

import android.content.Context;

import java.io.File;

public abstract class Task<Result> implements Comparable {

    public InitializationTask<Result> initializationTask;

    public Context context;
    public Sdk sdk;
    public final DependsOn dependsOn;
    public IdManager idManager;

    public Callback<Result> callback;


    public Task() {
        this.initializationTask = new InitializationTask<>(this);
        // This is null when the subclass has no DependsOn annotation, and hasDependencies relies
        // on that.
        dependsOn = getClass().getAnnotation(DependsOn.class);


    }

    public abstract String getIdentifier();

    public abstract String getVersion();

    public abstract Result doInBackground();

    public void onPreExecute() {
        // do nothing
    }

    public void onPostExecute() {

    }

    public String getPath() {
        // relative location of this kit's files
        StringBuilder filesDir = new StringBuilder(".Fabric");
        // For example, identifier "x" gives ".Fabric/x" where the separator is '/'.
        filesDir.append(File.separator).append(getIdentifier());
        return filesDir.toString();
    }

    public void setup(Context context, Sdk sdk, Callback<Result> callback, IdManager idManager) {

        this.sdk = sdk;
        // getPath runs here, so subclasses overriding it must not depend on fields that setup has
        // not yet assigned.
        this.context = new KitContext(context, getIdentifier(), getPath());
        this.callback = callback;
        this.idManager = idManager;

    }

    /**
     * Runs the initialization task on the SDK's executor.
     */
    public final void startExecution() {
        initializationTask.executeOnExecutor(sdk.executorService, (Void) null);
    }

    public boolean hasDependencies() {
        return dependsOn != null;
    }

    public boolean onPreExecuteCallback() {
        return true;
    }

    public boolean dependsOnType(Task targetKit) {
        if (hasDependencies()) {
            for (Class cls : dependsOn.value()) {
                // Because of isAssignableFrom, a dependency on a supertype matches any subclass
                // instance of it.
                if (cls.isAssignableFrom(targetKit.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int compareTo(Object another) {
        Task task = (Task) another;

        // If A depends on B, A.compareTo(B) is 1 and B.compareTo(A) is -1, so an ascending sort
        // puts B first.
        if (dependsOnType(task)) {
            return 1;
        }

        if (task.dependsOnType(this)) {
            return -1;
        }

        if (hasDependencies() && !task.hasDependencies()) {
            return 1;
        }

        if (!hasDependencies() && task.hasDependencies()) {
            return -1;
        }

        // Unrelated tasks compare equal if they either both declare dependencies or both declare
        // none.
        return 0;
    }
}

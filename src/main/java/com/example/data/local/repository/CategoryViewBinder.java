package com.example.data.local.repository;

import com.example.app.App;
import com.example.data.local.dao.ListenerExecutor;
import com.example.data.local.dao.ListenerExecutorImpl;
import com.example.data.local.entity.ListenerRecord;

public final class CategoryViewBinder {

    public static CategoryViewBinder instance;

    public final ListenerExecutor executor;

    public CategoryViewBinder(ListenerExecutor executor) {
        this.executor = executor;
    }

    /**
     * Only the first call builds the instance. Later executor arguments are ignored.
     */
    public static CategoryViewBinder getInstance(ListenerExecutor executor) {
        if (instance == null) {
            synchronized (CategoryViewBinder.class) {
                if (instance == null) {
                    instance = new CategoryViewBinder(executor);
                }
            }
        }
        return instance;
    }

    public void run(ListenerRecord wrapper) {
        // The insert runs later on the disk IO executor, and the executor must be a
        // ListenerExecutorImpl.
        App.instance.appExecutors.diskIO.execute(() -> {
            ListenerExecutorImpl listenerExecutor = (ListenerExecutorImpl) executor;
            listenerExecutor.database.checkState();
            listenerExecutor.database.beginTransaction();
            try {
                listenerExecutor.insertionAdapter.insert(wrapper);
                // If the insert throws, this is skipped and endTransaction rolls the insert back.
                listenerExecutor.database.setTransactionSuccessful();
            } finally {
                listenerExecutor.database.endTransaction();
            }
        });
    }
}

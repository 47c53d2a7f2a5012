package com.example.data.local.repository;

import com.example.app.App;
import app.storage.dao.ConfigDao;
import app.storage.dao.ConfigDaoImpl;
import app.storage.entity.ConfigEntity;

public final class CategoryViewBinder {

    public static CategoryViewBinder instance;

    public final ConfigDao executor;

    public CategoryViewBinder(ConfigDao executor) {
        this.executor = executor;
    }

    /**
     * Only the first call builds the instance. Later executor arguments are ignored.
     */
    public static CategoryViewBinder getInstance(ConfigDao executor) {
        if (instance == null) {
            synchronized (CategoryViewBinder.class) {
                if (instance == null) {
                    instance = new CategoryViewBinder(executor);
                }
            }
        }
        return instance;
    }

    public void run(ConfigEntity wrapper) {
        // The insert runs later on the disk IO executor, and the executor must be a
        // ConfigDaoImpl.
        App.instance.appExecutors.diskIO.execute(() -> {
            ConfigDaoImpl listenerExecutor = (ConfigDaoImpl) executor;
            listenerExecutor.__db.assertNotSuspendingTransaction();
            listenerExecutor.__db.beginTransaction();
            try {
                listenerExecutor.__insertionAdapterOfConfigEntity.insert(wrapper);
                // If the insert throws, this is skipped and endTransaction rolls the insert back.
                listenerExecutor.__db.setTransactionSuccessful();
            } finally {
                listenerExecutor.__db.endTransaction();
            }
        });
    }
}

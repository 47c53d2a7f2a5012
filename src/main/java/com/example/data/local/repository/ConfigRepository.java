package com.example.data.local.repository;

import com.example.app.App;
import app.storage.dao.ConfigDao;
import app.storage.dao.ConfigDaoImpl;
import app.storage.entity.ConfigEntity;

public final class ConfigRepository {

    public static ConfigRepository instance;

    public final ConfigDao dao;

    public ConfigRepository(ConfigDao dao) {
        this.dao = dao;
    }

    /**
     * Only the first call builds the instance. Later dao arguments are ignored.
     */
    public static ConfigRepository getInstance(ConfigDao dao) {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository(dao);
                }
            }
        }
        return instance;
    }

    public void run(ConfigEntity config) {
        // The insert runs later on the disk IO executor, and the dao must be a
        // ConfigDaoImpl.
        App.instance.appExecutors.diskIO.execute(() -> {
            ConfigDaoImpl configDao = (ConfigDaoImpl) dao;
            configDao.__db.assertNotSuspendingTransaction();
            configDao.__db.beginTransaction();
            try {
                configDao.__insertionAdapterOfConfigEntity.insert(config);
                // If the insert throws, this is skipped and endTransaction rolls the insert back.
                configDao.__db.setTransactionSuccessful();
            } finally {
                configDao.__db.endTransaction();
            }
        });
    }
}

package com.example.data.local.repository;

import com.example.app.App;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.client.data.storage.contract.HeroDao;
import app.client.data.storage.contract.HeroDao_Impl;
import app.client.data.storage.entity.Hero;

import java.util.List;

public final class HeroRepository {

    public final HeroDao dao;

    public static HeroRepository instance;

    public HeroRepository(HeroDao dao) {
        this.dao = dao;
    }

    /**
     * Only the first call builds the instance. Later calls return it and ignore their dao
     * argument.
     */
    public static HeroRepository getInstance(HeroDao dao) {
        if (instance == null) {
            synchronized (HeroRepository.class) {
                if (instance == null) {
                    instance = new HeroRepository(dao);
                }
            }
        }
        return instance;
    }

    /**
     * The work runs later on the disk IO executor, so this returns before anything is written. The
     * dao must be a HeroDao_Impl or the cast throws on that thread.
     */
    public void dispatch(List<Hero> list) {
        App.instance.appExecutors.diskIO.execute(() -> {
            // Run the shared update statement in its own transaction
            HeroDao_Impl heroDao = (HeroDao_Impl) dao;
            heroDao.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = heroDao.__preparedStmtOfDeleteAll.acquire();
            heroDao.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                heroDao.__db.setTransactionSuccessful();
            } catch (Throwable e) {
                // A failed update ends its transaction uncommitted, frees the statement and
                // rethrows, so no inserts run.
                heroDao.__db.endTransaction();
                heroDao.__preparedStmtOfDeleteAll.release(statement);
                throw e;
            }
            heroDao.__db.endTransaction();
            // Hand the shared statement back so it can be reused
            heroDao.__preparedStmtOfDeleteAll.release(statement);

            // Insert every item of the list in a second transaction
            heroDao.__db.assertNotSuspendingTransaction();
            // The update is already committed, so a failing insert does not undo it. All items
            // commit together or none do, and an empty list commits an empty transaction.
            heroDao.__db.beginTransaction();
            try {
                // Binds and inserts every item on one shared statement, released before the
                // transaction ends even when an insert throws.
                heroDao.__insertionAdapterOfHero.insert(list);
                heroDao.__db.setTransactionSuccessful();
            }
            finally {
                heroDao.__db.endTransaction();
            }
        });
    }
}

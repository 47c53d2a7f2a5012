package com.example.data.local.repository;

import com.example.app.App;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.client.data.storage.contract.HeroDao;
import app.client.data.storage.contract.HeroDao_Impl;
import app.client.data.storage.entity.Hero;

import java.util.List;

public final class BackupFragment {

    public final HeroDao executor;

    public static BackupFragment instance;

    public BackupFragment(HeroDao executor) {
        this.executor = executor;
    }

    /**
     * Only the first call builds the instance. Later calls return it and ignore their executor
     * argument.
     */
    public static BackupFragment getInstance(HeroDao executor) {
        if (instance == null) {
            synchronized (BackupFragment.class) {
                if (instance == null) {
                    instance = new BackupFragment(executor);
                }
            }
        }
        return instance;
    }

    /**
     * The work runs later on the disk IO executor, so this returns before anything is written. The
     * executor must be a HeroDao_Impl or the cast throws on that thread.
     */
    public void dispatch(List<Hero> list) {
        App.instance.appExecutors.diskIO.execute(() -> {
            // Run the shared update statement in its own transaction
            HeroDao_Impl fragmentExecutor = (HeroDao_Impl) executor;
            fragmentExecutor.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = fragmentExecutor.__preparedStmtOfDeleteAll.acquire();
            fragmentExecutor.__db.beginTransaction();
            SupportSQLiteStatement compiledStatement = statement;
            try {
                compiledStatement.executeUpdateDelete();
                fragmentExecutor.__db.setTransactionSuccessful();
            } catch (Throwable e) {
                // A failed update ends its transaction uncommitted, frees the statement and
                // rethrows, so no inserts run.
                fragmentExecutor.__db.endTransaction();
                fragmentExecutor.__preparedStmtOfDeleteAll.release(statement);
                throw e;
            }
            fragmentExecutor.__db.endTransaction();
            // Hand the shared statement back so it can be reused
            fragmentExecutor.__preparedStmtOfDeleteAll.release(compiledStatement);

            // Insert every item of the list in a second transaction
            HeroDao_Impl executor = (HeroDao_Impl) this.executor;
            executor.__db.assertNotSuspendingTransaction();
            // The update is already committed, so a failing insert does not undo it. All items
            // commit together or none do, and an empty list commits an empty transaction.
            executor.__db.beginTransaction();
            try {
                // Binds and inserts every item on one shared statement, released before the
                // transaction ends even when an insert throws.
                executor.__insertionAdapterOfHero.insert(list);
                executor.__db.setTransactionSuccessful();
            }
            finally {
                executor.__db.endTransaction();
            }
        });
    }
}

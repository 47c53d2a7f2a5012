package com.example.data.local.repository;

import com.example.app.App;
import com.example.data.local.dao.FragmentExecutor;
import com.example.data.local.dao.FragmentExecutorImpl;
import com.example.data.local.entity.ListenerWrapper;

import persistence.mapping.InsertionAdapter;
import persistence.mapping.Status;
import persistence.sql.statement.DatabaseStatement;
import persistence.sql.statement.compiled.CompiledStatement;

import java.util.List;

public final class BackupFragment {

    public final FragmentExecutor executor;

    public static BackupFragment instance;

    public BackupFragment(FragmentExecutor executor) {
        this.executor = executor;
    }

    /**
     * Only the first call builds the instance. Later calls return it and ignore their executor
     * argument.
     */
    public static BackupFragment getInstance(FragmentExecutor executor) {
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
     * executor must be a FragmentExecutorImpl or the cast throws on that thread.
     */
    public void dispatch(List<ListenerWrapper> list) {
        App.instance.appExecutors.diskIO.execute(() -> {
            // Run the shared update statement in its own transaction
            FragmentExecutorImpl fragmentExecutor = (FragmentExecutorImpl) executor;
            fragmentExecutor.database.checkState();
            DatabaseStatement statement = fragmentExecutor.updateStatement.acquire();
            fragmentExecutor.database.beginTransaction();
            CompiledStatement compiledStatement = (CompiledStatement) statement;
            try {
                compiledStatement.executeUpdate();
                fragmentExecutor.database.setTransactionSuccessful();
            } catch (Throwable e) {
                // A failed update ends its transaction uncommitted, frees the statement and
                // rethrows, so no inserts run.
                fragmentExecutor.database.endTransaction();
                fragmentExecutor.updateStatement.release(statement);
                throw e;
            }
            fragmentExecutor.database.endTransaction();
            // Hand the shared statement back so it can be reused
            Status status = fragmentExecutor.updateStatement;
            // The lock flag is cleared only when the acquired statement is the shared one.
            if (compiledStatement == status.statement) {
                status.locked.set(false);
            }

            // Insert every item of the list in a second transaction
            FragmentExecutorImpl executor = (FragmentExecutorImpl) this.executor;
            executor.database.checkState();
            // The update is already committed, so a failing insert does not undo it. All items
            // commit together or none do, and an empty list commits an empty transaction.
            executor.database.beginTransaction();
            try {
                InsertionAdapter adapter = executor.insertionAdapter;
                DatabaseStatement insertStatement = adapter.acquire();
                try {
                    for (ListenerWrapper listenerWrapper : list) {
                        adapter.bind(insertStatement, listenerWrapper);
                        ((CompiledStatement) insertStatement).executeInsert();
                    }
                } finally {
                    // The statement is released before the transaction ends, even when a bind or
                    // insert throws.
                    adapter.release(insertStatement);
                }
                executor.database.setTransactionSuccessful();
            }
            finally {
                executor.database.endTransaction();
            }
        });
    }
}

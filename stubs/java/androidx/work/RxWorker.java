/*
 * Stand-in for androidx.work:work-rxjava2's RxWorker: a worker whose work is an RxJava Single,
 * subscribed on the worker's background executor. work-rxjava2 is served only as 2.11.2, which
 * needs work-runtime 2.11 (with Room 2.7 and Kotlin coroutines), not the work-runtime 2.3.4 and
 * Room 2.2.5 that this app builds on.
 */
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private Disposable subscription;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        createWork().subscribeOn(Schedulers.from(getBackgroundExecutor())).subscribe(new SingleObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onSuccess(Result result) {
                future.set(result);
            }

            @Override
            public void onError(Throwable e) {
                future.setException(e);
            }
        });
        return future;
    }

    @Override
    public void onStopped() {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}

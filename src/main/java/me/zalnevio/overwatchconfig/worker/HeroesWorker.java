/*
 * Fetches the heroes configuration from the API on an io thread, converts it with ApiClient.toList
 * and dispatches the list to the app store. It then reports success, or the error, to the callback
 * passed by BaseRxWorker. enqueue builds the request, keeps it in the static workRequest field and
 * hands it to WorkManager.
 */
package me.zalnevio.overwatchconfig.worker;

import app.resources.remote.api.client.ApiClient;

import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

public class HeroesWorker extends BaseRxWorker {

    public static void enqueue(Context context) {
        // Each call overwrites workRequest, so the field holds only the latest request.
        workRequest = createWorkRequest(HeroesWorker.class, HeroesWorker.class.getName(), null);
        WorkManagerImpl.getInstance(context).enqueue(workRequest);
    }

    public static WorkRequest workRequest;

    public HeroesWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public void doWork(SingleObserver<? super ListenableWorker.Result> callback) {
        disposable = ApiClient.getInstance().getHeroesConfig()
                .subscribeOn(Schedulers.io())
                .map(ApiClient::toList)
                .subscribe(
                        list -> {
                            ApiClient.getStore(getApplicationContext()).dispatch(list);
                            // Success is reported only after the list is dispatched; a failed
                            // fetch or toList call goes to callback::onError instead.
                            callback.onSuccess(ListenableWorker.Result.success());
                        },
                        callback::onError
                );
    }
}

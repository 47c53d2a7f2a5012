/*
 * Checks the server's config headers and schedules refresh work only for configs whose timestamp
 * has moved on. enqueue schedules a one-off run. doWork builds a Retrofit client with Gson and
 * RxJava2 adapters and fetches the headers on the io scheduler. It compares each header's
 * timestamp with the one kept in shared preferences, hands the changed hero and extra ids to
 * ConfigWorker, then reports success to the observer.
 */
package me.zalnevio.overwatchconfig.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import me.zalnevio.provider.ConfigHeader;
import app.core.config.HeaderApi;
import app.core.config.Settings;
import overwatch.config.core.data.injection.Injection;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigHeaderWorker extends BaseRxWorker {

    /**
     * Holds the request from the latest enqueue call; each call replaces it.
     */
    public static OneTimeWorkRequest workRequest;

    public ConfigHeaderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void enqueue(Context context) {
        workRequest = BaseRxWorker.createWorkRequest(ConfigHeaderWorker.class, ConfigHeaderWorker.class.getName(), null);
        WorkManager.getInstance(context).enqueue(workRequest);
    }

    @Override
    public void doWork(SingleObserver<? super ListenableWorker.Result> future) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(Injection.BASE_URL);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The subscription is kept in disposable. A failed header request goes straight to the
        // observer's onError, so nothing is scheduled and no timestamp changes.
        disposable = builder.build()
                .create(HeaderApi.class)
                .getHeaders()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        headers -> {
                            List<String> heroIDs = new ArrayList<>();
                            List<String> extraIDs = new ArrayList<>();
                            for (ConfigHeader item : headers) {
                                // One preference key per header, for example type "hero" and id
                                // "7" give "hero_7_config_timestamp".
                                String key = item.type + "_" + item.id + "_config_timestamp";
                                // A header never seen before reads -1, so any header timestamp of
                                // 0 or more counts as newer.
                                long timestamp = Settings.sharedPreferences().getLong(key, -1L);
                                // Only configs newer than the last stored timestamp are refreshed
                                if (timestamp < item.timestamp) {
                                    // A "heroes" header schedules HeroesWorker at once. "hero" and
                                    // "extra" ids are gathered for a single ConfigWorker run.
                                    // "language" or any other type only gets its timestamp
                                    // updated.
                                    switch (item.type) {
                                        case "heroes":
                                            HeroesWorker.enqueue(getApplicationContext());
                                            break;
                                        case "hero":
                                            heroIDs.add(item.id);
                                            break;
                                        case "extra":
                                            extraIDs.add(item.id);
                                            break;
                                        case "language":
                                            break;
                                    }
                                    // Storing the header's timestamp makes an unchanged header
                                    // skip next time: stored 5 and header 7 triggers a refresh and
                                    // stores 7, then 7 < 7 is false on the next run.
                                    Settings.putLong(key, item.timestamp);
                                }
                            }
                            // Runs even when both lists are empty; ConfigWorker then finds no ids
                            // and succeeds at once.
                            ConfigWorker.enqueue(getApplicationContext(), heroIDs, extraIDs);
                            future.onSuccess(ListenableWorker.Result.success());
                        },
                        future::onError
                );
    }
}

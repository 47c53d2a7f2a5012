/*
 * Downloads the configs for the hero and extra ids passed in the work input and saves each one
 * through the config DAO. enqueue packs the two id lists into the input Data. doWork unpacks them
 * and calls processConfigs once per type. processConfigs starts one request per id on the io
 * scheduler. The shared pending counter makes the observer get success only after the last save,
 * or straight away when there are no ids.
 */
package me.zalnevio.overwatchconfig.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import overwatch.config.core.data.injection.Injection;
import app.storage.entity.ConfigEntity;
import me.zalnevio.overwatchconfig.api.model.Config;

public class ConfigWorker extends BaseRxWorker {

    /**
     * Holds the request from the latest enqueue call; each call replaces it.
     */
    public static OneTimeWorkRequest workRequest;

    /** Configs still to be saved, plus one that doWork holds until every request is made. */
    public final AtomicInteger pending = new AtomicInteger(1);

    public ConfigWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Empty lists are left out of the map, so doWork reads null for that key and processConfigs
     * skips that type.
     */
    public static void enqueue(Context context, List<String> heroIDs, List<String> extraIDs) {
        Map<String, Object> map = new HashMap<>();
        if (!heroIDs.isEmpty())
            map.put("config_hero", heroIDs.toArray(new String[0]));
        if (!extraIDs.isEmpty())
            map.put("config_extra", extraIDs.toArray(new String[0]));
        Data inputData = new Data.Builder().putAll(map).build();
        // Serializing checks that the input data fits WorkManager's size limit
        Data.toByteArray(inputData);

        workRequest = new OneTimeWorkRequest.Builder(ConfigWorker.class).addTag(ConfigWorker.class.getName()).setInputData(inputData).build();

        WorkManager.getInstance(context).enqueue(workRequest);
    }

    @Override
    public void doWork(SingleObserver<? super ListenableWorker.Result> future) {
        // A missing key or a value that is not a string array becomes null.
        Object heroArray = getInputData().getKeyValueMap().get("config_hero");
        String[] heroIDs = heroArray instanceof String[] ? (String[]) heroArray : null;
        Object extraArray = getInputData().getKeyValueMap().get("config_extra");
        String[] extraIDs = extraArray instanceof String[] ? (String[]) extraArray : null;

        processConfigs(heroIDs, "hero", future);
        processConfigs(extraIDs, "extra", future);
        // The work succeeds once, after the last config is saved, or here when there is none.
        if (pending.decrementAndGet() == 0) future.onSuccess(ListenableWorker.Result.success());
    }

    /**
     * Does nothing for a null array. Otherwise it builds every request first, then subscribes to
     * each one. Each result is saved as a ConfigEntity whose key is type_id and whose order is the
     * id's position.
     */
    public final void processConfigs(String[] heroIDs, String type, SingleObserver<? super ListenableWorker.Result> future) {
        if (heroIDs != null) {
            // Insertion order keeps ids in array order. A repeated id keeps its first position, so
            // ["a","b","a"] gives keys a and b with indexes 0 and 1.
            Map<String, Observable<List<Config>>> mapping = new LinkedHashMap<>();
            for (String id : heroIDs) {
                mapping.put(id, Injection.provideConfigApi().getConfigs(type, id));
            }
            int index = 0;
            for (String id : mapping.keySet()) {
                Observable<List<Config>> configSource = mapping.get(id);
                if (configSource != null) {
                    int finalIndex = index;
                    // Counting before subscribing keeps pending above zero until this save ends.
                    // For two hero ids and no extras, pending goes 1, 2, 3, and whichever of the
                    // three decrements (two saves and doWork's) comes last reaches 0.
                    pending.incrementAndGet();
                    disposable = configSource.subscribeOn(Schedulers.io())
                            .subscribe(
                                    list -> {
                                        // For example type "extra" and id "x" give the key
                                        // "extra_x".
                                        ConfigEntity result = new ConfigEntity(type + "_" + id, id, finalIndex, type, list);
                                        Injection.provideConfigDao(getApplicationContext()).run(result);
                                        // Only the decrement that reaches zero reports success, so
                                        // success is sent once.
                                        if (pending.decrementAndGet() == 0) future.onSuccess(ListenableWorker.Result.success());
                                    },
                                    future::onError
                            );
                    index++;
                }
            }
        }
    }
}

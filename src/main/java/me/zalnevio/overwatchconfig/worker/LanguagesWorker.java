package me.zalnevio.overwatchconfig.worker;

import app.client.language.config.LocaleConfig;
import app.core.config.Settings;
import app.resources.remote.api.client.ApiClient;

import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;

import me.zalnevio.config.languages.model.Language;

public class LanguagesWorker extends BaseRxWorker {

    public static void enqueue(Context context) {
        workRequest = createWorkRequest(LanguagesWorker.class, LanguagesWorker.class.getName(), null);
        WorkManagerImpl.getInstance(context).enqueue(LanguagesWorker.workRequest);
    }

    public static WorkRequest workRequest;

    public LanguagesWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public void doWork(SingleObserver<? super ListenableWorker.Result> callback) {
        disposable = ApiClient.getLanguagesApi().getLanguages()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        list -> {
                            for (Language language : list) {
                                // This key must match the one written after a download. Otherwise
                                // the stored timestamp is never found and the language counts as
                                // changed on every run.
                                final String key = language.id + "_timestamp";
                                // The -1 default makes a language with no stored timestamp count
                                // as changed. For example, stored 100 and remote 120 triggers a
                                // download, while remote 100 does not.
                                final long timestamp = Settings.sharedPreferences().getLong(key, -1);
                                // Download only languages that changed since the last stored timestamp.
                                // Downloads run one after another on this thread, so success is
                                // reported after the last one, and a failed one fails the work.
                                if (language.timestamp > timestamp)
                                    ApiClient.getLanguagesApi().download(language.id)
                                            .blockingForEach(inputStream -> {
                                                final LocaleConfig languageStore = LocaleConfig.getInstance();
                                                final File file = languageStore.getLanguageFile(language.id);
                                                try {
                                                    ApiClient.save(getApplicationContext(), file.getName(), inputStream);
                                                } finally {
                                                    // This runs whether or not the save threw, so the
                                                    // store's strings are refreshed for the current
                                                    // language after every download.
                                                    languageStore.strings = languageStore.loadStrings(languageStore.currentLanguage
                            .id);
                                                }
                                                // The timestamp is written only once the download
                                                // is saved, so a failed save is fetched again.
                                                Settings.putLong(language.id + "_timestamp", language.timestamp);
                                            });
                            }
                            callback.onSuccess(ListenableWorker.Result.success());
                        },
                        callback::onError
                );
    }
}

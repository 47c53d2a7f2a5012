/*
 * Builds Retrofit clients for the config server and hands out the app-wide config repository.
 */
package overwatch.config.core.data.injection;

import android.content.Context;

import com.example.app.App;
import com.example.data.local.repository.ConfigRepository;

import app.client.remote.api.ConfigApi;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Injection {

    /** The config server; the system property config.server.url points runs and tests at it. */
    public static String BASE_URL = System.getProperty("config.server.url", "http://localhost:8080/");

    /**
     * Builds a new Retrofit on each call and reads BASE_URL at that moment. Gson converts JSON
     * bodies, and the RxJava 2 adapter lets ConfigApi methods return RxJava types.
     */
    public static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ConfigApi provideConfigApi() {
        return retrofit().create(ConfigApi.class);
    }

    public static ConfigRepository provideConfigDao(Context context) {
        // App.onCreate must already have built the database. After the first call, the repository
        // keeps its first DAO.
        return ConfigRepository.getInstance(((App) context.getApplicationContext()).database.configDao());
    }
}

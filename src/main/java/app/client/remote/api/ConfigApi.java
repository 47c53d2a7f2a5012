/*
 * Declares Retrofit GET endpoints that return RxJava Observables: the hero list at config/heroes,
 * and a Config list whose last two path segments come from type and config.
 */
package app.client.remote.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.Observable;

import java.util.List;

import me.zalnevio.overwatchconfig.api.model.Config;
import me.zalnevio.overwatchconfig.api.model.Hero;

public interface ConfigApi {
    @GET("config/heroes")
    Observable<List<Hero>> getHeroes();

    @GET("config/{TYPE}/{CONFIG}")
    Observable<List<Config>> getConfigs(@Path("TYPE") String type, @Path("CONFIG") String config);
}

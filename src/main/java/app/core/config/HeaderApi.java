/*
 * Declares a single Retrofit GET to the relative path header, delivered as an RxJava Observable of
 * ConfigHeader lists.
 */
package app.core.config;

import io.reactivex.Observable;

import retrofit2.http.GET;

import java.util.List;

import me.zalnevio.provider.ConfigHeader;

public interface HeaderApi {
    @GET("header")
    Observable<List<ConfigHeader>> getHeaders();
}

/*
 * Retrofit endpoints that fetch the language list and a single language file, each as an
 * Observable.
 */
package app.client.remote.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

import me.zalnevio.config.languages.model.Language;

public interface LanguagesApi {
    @GET("languages")
    Observable<List<Language>> getLanguages();

    /**
     * The id fills the path, so "fr" requests language/fr.xml.
     */
    @GET("language/{ID}.xml")
    Observable<ResponseBody> download(@Path("ID") String id);
}

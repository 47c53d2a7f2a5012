/*
 * Gathers the network and storage calls that hero and language syncing goes through.
 * getHeroesConfig streams server heroes, toList maps them to table rows, and getStore returns the
 * repository those rows are kept in. getLanguagesApi builds the language client, and save writes a
 * fetched file to disk.
 */
package app.resources.remote.api.client;

import android.content.Context;

import com.example.app.App;
import com.example.data.local.repository.HeroRepository;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.client.common.util.io.FileUtils;
import app.client.remote.api.LanguagesApi;
import io.reactivex.Observable;
import me.zalnevio.overwatchconfig.api.model.Hero;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import overwatch.config.core.data.injection.Injection;

/** The remote side of the sync: heroes and languages from the config server, and where they go. */
public class ApiClient {

    /**
     * Created when the class loads; getInstance always returns this one object.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Each call asks Injection for the config API, and nothing is cached here.
     */
    public Observable<List<Hero>> getHeroesConfig() {
        return Injection.provideConfigApi().getHeroes();
    }

    /** The server's heroes as table rows; portrait URLs are resolved against the server's address. */
    public static List<app.client.data.storage.entity.Hero> toList(List<Hero> heroes) {
        List<app.client.data.storage.entity.Hero> rows = new ArrayList<>();
        for (Hero hero : heroes) {
            app.client.data.storage.entity.Hero row = new app.client.data.storage.entity.Hero();
            row.heroId = hero.id;
            HttpUrl portrait = hero.portraitUrl == null ? null : HttpUrl.get(Injection.BASE_URL).resolve(hero.portraitUrl);
            // resolve returns null for a link it cannot parse, and the raw string is then kept; a
            // null portrait stays null.
            row.heroPortraitUrl = portrait == null ? hero.portraitUrl : portrait.toString();
            row.heroType = hero.type;
            row.heroTypeId = hero.typeId;
            rows.add(row);
        }
        return rows;
    }

    public static HeroRepository getStore(Context context) {
        // The application context must be App, or this cast throws ClassCastException.
        return HeroRepository.getInstance(((App) context.getApplicationContext()).database.heroDao());
    }

    public static LanguagesApi getLanguagesApi() {
        return Injection.retrofit().create(LanguagesApi.class);
    }

    /** Writes a downloaded language file into the app's language folder. */
    public static void save(Context context, String fileName, ResponseBody body) throws IOException {
        // The target is filesDir/language/fileName, and an IOException from writing goes to the
        // caller.
        FileUtils.write(new File(new File(context.getFilesDir(), "language"), fileName), body.byteStream());
    }
}

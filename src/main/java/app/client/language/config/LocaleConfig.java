/*
 * Loads the UI strings for one language chosen from a JSON language list. The constructor copies
 * the bundled language files and the list from assets into app storage when they are absent. It
 * builds maps keyed by language id and picks the language matching the system locale, or else the
 * given default. It then parses that language's XML strings. updateLanguage later switches to the
 * system language when that is a known id.
 */
package app.client.language.config;

import app.client.common.util.io.FileUtils;

import com.google.gson.Gson;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.zalnevio.config.languages.model.Language;

public class LocaleConfig {
    public static LocaleConfig instance;
    public HashMap<String, Language> languages;
    public HashMap<String, File> languageFiles;
    public HashMap<String, String> strings;
    public Language currentLanguage;
    public String currentId;
    public File languagesDir;

    public LocaleConfig(Context context, String defaultLanguage) {
        currentId = defaultLanguage;
        languages = new HashMap<>();
        languageFiles = new HashMap<>();
        // Must be set before the loop below, since getLanguageFile resolves every path against it.
        languagesDir = new File(context.getFilesDir(), "language");
        // On first run, copy the bundled language files out of the assets
        if (!languagesDir.exists()) {
            String[] files = null;
            try {
                files = context.getAssets().list("language");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (files != null) {
                for (String name : files) {
                    FileUtils.copyAssets(
                            context,
                            "language" + File.separator + name
                    );
                }
            }
        }
        File configFile = new File(context.getFilesDir(), "config/languages");
        // The list is copied from assets only when no copy exists, so a file already in storage is
        // kept.
        if (!configFile.exists()) {
            FileUtils.copyAssets(context, "config/languages");
        }
        Gson parser = new Gson();
        String configs = FileUtils.readFile(configFile);
        List<Language> langs = parser.fromJson(configs, com.google.gson.reflect.TypeToken.getParameterized(List.class, Language.class).getType());
        for (Language lang : langs) {
            languages.put(lang.id, lang);
            languageFiles.put(lang.id, getLanguageFile(lang.id));
        }
        // Prefer a language matching the system locale, else the default one
        Language currentLang = languages.get(currentId);
        // Matching is by substring, so a system value of zh-Hant matches a language whose code is
        // zh. HashMap order is unspecified, so when several codes match, which one wins is not
        // fixed.
        for(Language lang : languages.values()) {
            if(getSystemLanguage().contains(lang.code)) {
                currentLang = lang;
                break;
            }
        }
        this.currentLanguage = currentLang;
        // Requires that either a code matched or defaultLanguage is a configured id; otherwise
        // currentLang is null here.
        this.currentId = currentLanguage.id;
        this.currentLanguage = languages.get(currentId);
        this.strings = loadStrings(currentId);
    }

    public LocaleConfig updateLanguage() {
        String systemLanguage;
        Language currentLang;
        // Unlike the constructor, this needs the full system value, such as zh-Hant, to be an
        // exact language id; otherwise the current language is kept.
        if(!getSystemLanguage().equals(getCurrentLanguageId())) {
            systemLanguage = getSystemLanguage();
            if(!languages.containsKey(systemLanguage)) {
                return this;
            }
             currentLang = languages.get(systemLanguage);
            currentId = systemLanguage;
            currentLanguage = currentLang;
            strings = loadStrings(systemLanguage);
        }
        return this;
    }

    public final HashMap<String, String> loadStrings(String language) {
        File target = languageFiles.get(language);
        // Returns null when no file is mapped for the id, when the file is missing, or when
        // reading it throws IOException.
        if(target != null) {
            if(target.exists()) {
                try {
                    HashMap<String, String> strings = new HashMap<>();
                    Document doc = Jsoup.parse(target, "UTF-8", target.getAbsolutePath());
                    // The file must hold a resources element containing an integer element; get(0)
                    // throws on an empty match.
                    Element resources = doc.getElementsByTag("resources").get(0);
                    // Its text is saved as a long under the language, an underscore and its name
                    // attribute, so en with name rev gives en_rev; non-numeric text makes
                    // parseLong throw.
                    Element integerE = resources.getElementsByTag("integer").get(0);
                    // Remember the version of this language file
                    app.core.config.Settings.putLong(language + "_" + integerE.attr("name"), Long.parseLong(integerE.text()));
                    List<Element> stringElements = resources.getElementsByTag("string");
                    for (Element stringE : stringElements) {
                        // A repeated name keeps the text of the last matching string element.
                        strings.put(stringE.attr("name"), stringE.text());
                    }
                    this.strings = strings;
                    return strings;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public String getCurrentLanguageId() {
        return currentLanguage.id;
    }

    public static LocaleConfig getInstance() {
        if (instance == null) {
            throw new NullPointerException("Have you initialize first? Please use LocaleConfig.attach(Context context) in the Application first.");
        }
        return instance;
    }

    /**
     * Joins language and script from the default Locale, so zh with script Hant gives zh-Hant; the
     * country is dropped, so en_US gives en.
     */
    public String getSystemLanguage() {
        Locale lng = Locale.getDefault();
        String language = lng.getLanguage();
        String script = lng.getScript();
        if(!script.equals("")) {
            return String.format("%1$s-%2$s", language, script);
        }else{
            return language;
        }
    }

    public final File getLanguageFile(String lang) {
        // Maps an id to languagesDir/<id>.xml, so en becomes language/en.xml under the app files
        // directory.
        return new File(languagesDir, String.format("%s.xml", lang));
    }
}

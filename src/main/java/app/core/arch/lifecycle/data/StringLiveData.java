package app.core.arch.lifecycle.data;

import androidx.lifecycle.MutableLiveData;

import app.client.language.config.LocaleConfig;

/**
 * The text the current language holds for a key (an item id or a selector value), or the key
 * itself when the language holds none.
 */
public class StringLiveData extends MutableLiveData<String> {

    public StringLiveData(String key) {
        super(textOf(key));
    }

    public static String textOf(String key) {
        String text = LocaleConfig.getInstance().strings == null ? null : LocaleConfig.getInstance().strings.get(key);
        return text != null ? text : key;
    }
}

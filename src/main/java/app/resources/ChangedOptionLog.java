/*
 * Records changed configuration options as a persistent set of underscore-joined type and name
 * pairs.
 */
package app.resources;

import app.core.config.Settings;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class ChangedOptionLog extends Settings {

	public ChangedOptionLog(Context context) {
		super(context, Context.MODE_PRIVATE);
	}

	public static void recordChange(String changeType, String configName) {
		// Copied first, as Android forbids editing the set getStringSet returns; repeated pairs
		// collapse.
		Set<String> changed = new HashSet<>(sharedPreferences().getStringSet("changed_config_option", new HashSet<>()));
		changed.add(changeType + "_" + configName);
		sharedPreferences().edit().putStringSet("changed_config_option", changed).apply();
	}
}

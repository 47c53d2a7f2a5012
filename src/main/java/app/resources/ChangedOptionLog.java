package app.resources;

import preferences.ConfigPreferences;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class ChangedOptionLog extends ConfigPreferences {

	public ChangedOptionLog(Context context) {
		super(context, 0);
	}

	public static void recordChange(String changeType, String configName) {
		// Copy the stored set, because Android forbids editing the set that SharedPreferences
		// returns.
		Set<String> changed = new HashSet<>(getPreferences().getStringSet("changed_config_option", new HashSet<>()));
		// Repeated changes collapse into one entry.
		changed.add(changeType + "_" + configName);
		getPreferences().edit().putStringSet("changed_config_option", changed).apply();

		commit();
	}
}

/*
 * Lists, creates, restores and deletes configuration backups stored as files in the app's external
 * "backups" folder. Each action that changes the folder then calls refresh, which rereads it and
 * publishes one BackupItem per file. The files method sorts newest first, so restore uses index 0.
 */
package app.core.config.ui.viewmodel;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.client.common.util.io.FileUtils;
import app.core.config.Settings;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.binder.BackupItemViewBinder;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.BackupItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.BackupEntry;

/** The backups in the app's external "backups" folder, newest first. */
public class BackupViewModel extends ViewModel {
    private final Context context;
    private final MutableLiveData<List<BackupItem>> backups = new MutableLiveData<>();

    public BackupViewModel(Context context) {
        // Only the application context is kept, so this ViewModel, which can outlive an Activity,
        // holds no reference to one.
        this.context = context.getApplicationContext();
        // Fills the LiveData at once; setValue needs the main thread, so construction must happen
        // there.
        refresh();
    }

    public LiveData<List<BackupItem>> getDataChanged() {
        return backups;
    }

    /** Writes the options ChangedOptionLog recorded, with their current values, to a new backup. */
    public void onBackupClick() {
        List<BackupEntry> entries = new ArrayList<>();
        // If the set is absent, the empty default applies and the backup holds no entries.
        for (String key : Settings.sharedPreferences().getStringSet("changed_config_option", new HashSet<>())) {
            Object value = Settings.sharedPreferences().getAll().get(key);
            // Only Integer and Boolean get their own type; any other value, such as a Long, is
            // stored as a string, while 5 becomes "5" with TYPE_INTEGER.
            String type = value instanceof Integer ? BackupEntry.TYPE_INTEGER
                    : value instanceof Boolean ? BackupEntry.TYPE_BOOLEAN : BackupEntry.TYPE_STRING;
            // A recorded key that is gone from the preferences reads as null and is skipped.
            if (value != null) entries.add(new BackupEntry(null, key, String.valueOf(value), type));
        }
        // Names have one-second resolution, so two backups in the same second share a name.
        String name = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(new Date()) + ".backup";
        byte[] data = Base64.encode(new Gson().toJson(entries).getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE);
        try {
            FileUtils.write(new File(context.getExternalFilesDir("backups"), name), new ByteArrayInputStream(data));
        } catch (IOException e) {
            e.printStackTrace();
        }
        refresh();
    }

    /** Restores the newest backup, as tapping it does. */
    public void onRestoreClick() {
        List<File> files = files();
        if (!files.isEmpty()) BackupItemViewBinder.restore(files.get(0));
    }

    /** Deletes every backup. */
    public void onDeleteClick() {
        for (File file : files()) file.delete();
        refresh();
    }

    private List<File> files() {
        File[] found = context.getExternalFilesDir("backups").listFiles();
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        // Comparing b before a sorts by descending modification time.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private void refresh() {
        List<BackupItem> items = new ArrayList<>();
        for (File file : files()) items.add(new BackupItem(file.getName(), file.lastModified(), file.length()));
        backups.setValue(items);
    }
}

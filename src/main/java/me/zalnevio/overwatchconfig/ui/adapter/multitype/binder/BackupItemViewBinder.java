/*
 * Shows each backup as a clickable card with its name, relative age and formatted size, and
 * restores that backup into the app settings once the user confirms. A click opens a confirmation
 * dialog. Only the positive button finds the file by name in the app's external "backups"
 * directory and calls restore, which decodes the file and writes each recognised entry through
 * Settings.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.binder;

import app.client.common.util.io.FileUtils;
import app.core.config.Settings;
import app.ui.binding.BindingViewHolder;

import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import me.zalnevio.overwatchconfig.R;
import app.databinding2.ClickableCardBinding;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.BackupItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.BackupEntry;
import me.drakeet.multitype.ItemViewBinder;

public class BackupItemViewBinder extends ItemViewBinder {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder holder = (ViewHolder) viewHolder;
        BackupItem backupItem = (BackupItem) item;
        holder.binding.brText.setText(backupItem.name);
        // The string resource takes two arguments: the time span relative to now, such as "5
        // minutes ago" for a timestamp five minutes old, and the size in readable units, such as
        // "1.2 MB".
        holder.binding.bsText.setText(holder.getString(R.string.bd,
                DateUtils.getRelativeTimeSpanString(backupItem.timestamp),
                Formatter.formatFileSize(holder.getContext(), backupItem.size)));
        // The listener is rebuilt on every bind, so a recycled card restores the backup it now
        // shows and not an earlier one.
        holder.binding.setClickListener(view -> holder.showRestoreDialog(backupItem, view));
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ClickableCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.as, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends BindingViewHolder<ClickableCardBinding> {

        public ViewHolder(ClickableCardBinding binding) {
            super(binding);
        }

        /**
         * The dialog takes its styling from the holder's context, while the file path comes from
         * the clicked view's context; Cancel closes the dialog and does nothing else.
         */
        public void showRestoreDialog(BackupItem backupItem, View view) {
            new MaterialAlertDialogBuilder(getContext(), R.style.p6)
                    .setTitle(R.string.d3)
                    .setMessage(R.string.be)
                    .setPositiveButton(android.R.string.yes, (dialog, which) ->
                            restore(new File(view.getContext().getExternalFilesDir("backups"), backupItem.name)))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        }
    }

    /** Puts the backup's "string", "integer" and "boolean" entries into the preferences. */
    public static void restore(File backupFile) {
        // The backup file holds a URL-safe Base64 encoded JSON list of entries
        List<BackupEntry> restoreEntries = new Gson().fromJson(
                new String(Base64.decode(
                        FileUtils.readFile(backupFile),
                        Base64.URL_SAFE)),
                TypeToken.getParameterized(List.class, BackupEntry.class).getType());
        // Entries are applied in file order, so a key listed twice keeps its last value. A
        // malformed integer throws NumberFormatException and stops the loop, and the entries
        // already written stay written.
        for (BackupEntry restoreEntry : restoreEntries) {
            // Entries whose type is not "string", "integer" or "boolean" are skipped.
            switch (restoreEntry.type) {
                case "string":
                    Settings.putString(restoreEntry.key, restoreEntry.value);
                    break;
                case "integer":
                    Settings.putInt(restoreEntry.key, Integer.parseInt(restoreEntry.value));
                    break;
                case "boolean":
                    // Booleans go straight to the shared preferences and are applied
                    // asynchronously; Boolean.parseBoolean turns any text other than "true", in
                    // any letter case, into false.
                    Settings.sharedPreferences().edit().putBoolean(restoreEntry.key, Boolean.parseBoolean(restoreEntry.value)).apply();
                    break;
            }
        }
    }
}

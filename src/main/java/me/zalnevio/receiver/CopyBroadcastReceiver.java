/*
 * Copies a received intent's data string to the clipboard as plain text labeled with the app's
 * package name, then shows a short toast reporting success or failure; intents without data are
 * ignored.
 */
package me.zalnevio.receiver;

import app.updater.resources.R;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class CopyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getDataString();
        if (message != null) {
            String packageName = context.getPackageName();
            try {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // With no clipboard service nothing is copied, yet the success toast still shows.
                if (clipboardManager != null) {
                    ClipData clipData = ClipData.newPlainText(packageName, message);
                    clipboardManager.setPrimaryClip(clipData);
                }
                Toast.makeText(context, R.string.utils_clipboard_copy_success, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any exception thrown by the clipboard calls ends here.
                Toast.makeText(context, R.string.utils_clipboard_copy_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}

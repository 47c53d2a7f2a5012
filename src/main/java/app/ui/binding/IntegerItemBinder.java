/*
 * Shows each integer setting as a list row whose value comes from shared preferences, under the
 * key prefix + "_" + item id, and lets the user change it in a bottom-sheet dialog. On each bind
 * the binder reads the stored value into the item and shows it on the row button. Tapping the row
 * makes the view holder build the dialog and attach an IntegerValueWatcher, which clears the
 * holder's edited flag while the typed text is out of range. On Done the holder parses the text,
 * updates the row, saves the value and records the change, so edited is the state the holder and
 * watcher share.
 */
package app.ui.binding;

import android.os.Build;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Locale;

import app.config.ui.databinding2.BottomSheetEditTextBinding;
import app.core.config.Settings;
import app.databinding2.IntegerItemBinding;
import app.resources.ChangedOptionLog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import me.drakeet.multitype.ItemViewBinder;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem;

public class IntegerItemBinder extends ItemViewBinder<IntegerItem, IntegerItemBinder.ViewHolder> {
    
    /**
     * Namespaces every preference key; for example prefix "gfx" and id "fps" give the key
     * "gfx_fps".
     */
    public final String prefix;
    
    public IntegerItemBinder(String prefix) {
        this.prefix = prefix;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        IntegerItemBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.ay, parent, false);
        return new ViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(IntegerItemBinder.ViewHolder holder, IntegerItem item) {
        // Set again on every bind because holders are recycled, so the listener always captures
        // the item now shown in this row.
        holder.binding.setListener(v -> holder.showEditDialog(prefix, item, v));
        // Overwrites item.value from storage on each bind, falling back to item.defaultValue when
        // the key is absent.
        item.value = Settings.sharedPreferences().getInt(prefix + "_" + item.id, item.defaultValue);
        holder.binding.setItem(item);
        holder.binding.mIntBtn.setText(String.valueOf(item.value));
        // Applies the bindings at once, so a recycled row never briefly shows the previous item's
        // values.
        holder.binding.executePendingBindings();
    }
    
    public static class ViewHolder extends BindingViewHolder<IntegerItemBinding> {
        
        // Set by the text watcher; false while the typed value is out of range
        public boolean edited;
        
        public ViewHolder(IntegerItemBinding binding) {
            super(binding);
        }
        
        public void showEditDialog(String prefix, IntegerItem item, View v) {
            TextView valueText = binding.mIntBtn;
            BottomSheetEditTextBinding dialogBinding = BottomSheetEditTextBinding.inflate(LayoutInflater.from(getContext()));
            BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.l);
            dialog.setContentView(dialogBinding.rootLayout);
            // Assumes the context is a LifecycleOwner; the hint follows idLiveData until the dialog
            // is dismissed.
            Observer<String> hint = dialogBinding.inputLayout::setHint;
            item.idLiveData.observe((LifecycleOwner) getContext(), hint);
            dialog.setOnDismissListener(d -> item.idLiveData.removeObserver(hint));
            // The helper text is built from min, max and the current value, and the watcher uses
            // the same format string for its error.
            dialogBinding.inputLayout.setHelperText(String.format(getContext().getString(R.string.bf), item.min, item.max, item.value));
            // Both listeners accept only unsigned digits, so a minus sign cannot be typed.
            DigitsKeyListener keyListener = Build.VERSION.SDK_INT < 26 ? DigitsKeyListener.getInstance()
                    : DigitsKeyListener.getInstance(Locale.getDefault());
            dialogBinding.inputText.setFocusable(true);
            dialogBinding.inputText.requestFocus();
            dialogBinding.inputText.setKeyListener(keyListener);
            // The dialog opens empty, which lets Done close it, whatever an earlier dialog left.
            edited = true;
            dialogBinding.inputText.addTextChangedListener(new IntegerValueWatcher(this, item, dialogBinding));
            dialogBinding.inputText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                // Consuming every action while the text is out of range keeps Done from closing
                // the dialog or saving anything.
                if (!edited) return true;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Editable editable = dialogBinding.inputText.getText();
                    // Empty input closes the dialog and leaves the stored value unchanged.
                    if (editable != null && !editable.toString().equals("")) {
                        // The watcher has already checked this text on its last change, so it
                        // parses and lies within min and max.
                        item.value = Integer.parseInt(editable.toString());
                        valueText.setText(String.valueOf(item.value));
                        // The display is updated first, then the value is saved and the change is
                        // recorded.
                        Settings.sharedPreferences().edit().putInt(prefix + "_" + item.id, item.value).apply();
                        ChangedOptionLog.recordChange(prefix, item.id);
                    }
                    dialog.dismiss();
                    return true;
                }
                // Other actions are not consumed, so the editor handles them itself.
                return false;
            });
            dialog.show();
        }
        
        
    }
}

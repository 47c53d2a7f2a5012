/*
 * Checks the dialog's text against the item's inclusive min and max on every change. Each change
 * first sets holder.edited back to true, then sets it to false if the number is out of range or
 * too long for an int, and shows an error using the same format as the dialog's helper text. Text
 * back in range turns the error display off.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;

import app.config.ui.databinding2.BottomSheetEditTextBinding;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.IntegerItem;

public class IntegerValueWatcher implements TextWatcher {
    
    
    public final IntegerItemBinder.ViewHolder holder;
    public final IntegerItem item;
    public final BottomSheetEditTextBinding binding;
    
    public IntegerValueWatcher(IntegerItemBinder.ViewHolder holder, IntegerItem item, BottomSheetEditTextBinding binding) {
        this.holder = holder;
        this.item = item;
        this.binding = binding;
    }
    
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        holder.edited = true;
        // Empty text keeps edited true, so Done can close the dialog without saving, and any error
        // already shown stays until the next change.
        if (charSequence.toString().equals("")) return;
        boolean inRange;
        try {
            int value = Integer.parseInt(charSequence.toString());
            inRange = value <= item.max && value >= item.min;
        } catch (NumberFormatException e) {
            // More digits than an int can hold
            inRange = false;
        }
        if (!inRange) {
            // Sets the message only when error display is off, so it is not rebuilt on each
            // keystroke; with min 1 and max 100, typing "150" shows the error, and deleting back
            // to "15" clears it.
            if (!binding.inputLayout.isErrorEnabled()) {
                binding.inputLayout.setError(String.format(holder.getContext().getString(R.string.bf), item.min, item.max, item.value));
            }
            holder.edited = false;
        } else binding.inputLayout.setErrorEnabled(false);
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
    
    }
}

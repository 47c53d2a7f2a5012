/*
 * Abstract data-binding base for a text-input layout that holds its root, input layout and edit
 * text as fields set by the constructor. It also has a factory that inflates the layout through
 * DataBindingUtil.
 */
package app.config.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import me.zalnevio.overwatchconfig.R;

public abstract class BottomSheetEditTextBinding extends ViewDataBinding {

    @NonNull
    public static BottomSheetEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy; the cast relies on the default component producing this binding
        // type for R.layout.a6.
        return (BottomSheetEditTextBinding) DataBindingUtil.inflate(inflater, R.layout.a6, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetEditTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.textfield.TextInputEditText inputText
        , com.google.android.material.textfield.TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
    }
}

/*
 * Wraps a data-binding object as a RecyclerView view holder whose item view is the binding's root,
 * and resolves context, formatted strings and colors through that root's context.
 */
package app.ui.binding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<BINDING extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final BINDING binding;

    public BindingViewHolder(BINDING binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public Context getContext() {
        return binding.getRoot().getContext();
    }

    public String getString(int res, Object... args) {
        return getContext().getResources().getString(res, args);
    }

    public int getColor(int res) {
        // Context.getColor resolves the color against the current theme.
        return getContext().getColor(res);
    }
}

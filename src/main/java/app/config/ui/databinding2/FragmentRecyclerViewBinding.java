/*
 * Abstract data-binding base for a RecyclerView layout with three bindable values: a title, a
 * selected flag and a click listener. Callers set them through the abstract setters, and the
 * concrete binding reads the public fields during its binding pass.
 */
package app.config.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import me.zalnevio.overwatchconfig.R;

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.ap into the given parent; with attachToRoot false the parent only
        // supplies layout parameters.
        return (FragmentRecyclerViewBinding) DataBindingUtil.inflate(inflater, R.layout.ap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    public abstract void setTitle(@Nullable java.lang.String title);

    /**
     * Last values given to the setters; each may be null.
     */
    @Nullable
    public android.view.View.OnClickListener clickListener;
    @Nullable
    public java.lang.Boolean selected;
    @Nullable
    public java.lang.String title;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentRecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}

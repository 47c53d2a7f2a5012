/*
 * Declares the abstract binding for a hero row. It holds the row's name text view and circular
 * portrait view, which subclasses receive already looked up, plus the current item and click
 * listener that subclass setters store before binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.HeroItem;

public abstract class HeroItemBinding extends ViewDataBinding {

    public HeroItem item;

    public View.OnClickListener listener;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircleImageView portrait;

    public HeroItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, CircleImageView portrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.portrait = portrait;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    public abstract void setItem(@Nullable HeroItem item);
}

/*
 * Holds, in final fields set once by the constructor, the color selector view holder, bitmap,
 * image view, title and selector item that a bitmap load was started for, so the BitmapLoader
 * callback can reach them.
 */
package app.hero.nav;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.BitmapLoader;
import app.ui.binding.SelectorItemBinder;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.SelectorItem;

/**
 * Callback that carries the selector holder, image and item it was created for.
 */
public class ColorSelectorBitmapCallback implements BitmapLoader.Callback {

    @NonNull
    public final SelectorItemBinder.ColorSelectorViewHolder holder;

    @NonNull
    public final Bitmap bitmap;

    @NonNull
    public final ImageView view;

    @NonNull
    public final String title;

    @NonNull
    public final SelectorItem item;

    /**
     * Stores each argument unchanged; all are marked non-null, and no field can be reassigned
     * afterwards.
     */
    public ColorSelectorBitmapCallback(@NonNull SelectorItemBinder.ColorSelectorViewHolder holder, @NonNull Bitmap bitmap, @NonNull ImageView view, @NonNull String title, @NonNull SelectorItem item) {
        this.holder = holder;
        this.bitmap = bitmap;
        this.view = view;
        this.title = title;
        this.item = item;
    }
}

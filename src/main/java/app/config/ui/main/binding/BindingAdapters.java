/*
 * Pushes values into Android views: visibility from a boolean, an image from a URL through one
 * shared ImageLoader, and text from a LiveData that the view's context observes as its lifecycle
 * owner.
 */
package app.config.ui.main.binding;

import app.client.remote.ImageLoader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Static helpers that apply values to views.
 */
public class BindingAdapters {

    public static ImageLoader INSTANCE = new ImageLoader();

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String url) {
        // Hidden first so the view stays gone, even if it showed an image before, when the URL is
        // empty, null or the literal text "null"; it is made visible only after the loader is
        // given the URL.
        view.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(url) && !url.equals("null")) {
            INSTANCE.setImage(view, url);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void bindText(TextView textView, LiveData<String> textSource) {
        // The view's context must be a LifecycleOwner, or the cast throws
        // ClassCastException.
        textSource.observe((LifecycleOwner) textView.getContext(), textView::setText);
    }
}

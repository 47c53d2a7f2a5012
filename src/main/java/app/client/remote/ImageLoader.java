/*
 * Loads the image at a URL into an ImageView with Glide, tied to the view's context.
 */
package app.client.remote;

import com.bumptech.glide.Glide;

import android.widget.ImageView;

public class ImageLoader {
    public void setImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }
}

package app.client.remote;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import android.widget.ImageView;

public class ImageLoader {
    public void setImage(ImageView imageView, String url) {
        // The view's own context is passed in, so callers don't need to supply a separate Context.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(imageView.getContext())
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(imageView);
    }
}

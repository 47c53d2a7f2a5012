package app.ui.binding;

import com.bumptech.glide.request.RequestOptions;

/** The app's request options type, which its request manager keeps. */
public class GlideOptions extends RequestOptions {
}

/*
 * Runs once while Glide registers components: on Android 10 (API Q) and newer it walks Glide's
 * image header parser list and removes each EXIF-interface parser, leaving the other parsers in
 * place.
 */
package me.zalnevio.overwatchconfig.module;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;

import java.util.Iterator;
import java.util.List;

/**
 * Glide module that drops the EXIF image header parser on Android 10 and above.
 */
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Below API Q the method returns at once, so no parser is removed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        List<ImageHeaderParser> list = glide.getRegistry().getImageHeaderParsers();
        // An explicit iterator is used so entries can be removed during traversal with
        // Iterator.remove.
        for (Iterator<ImageHeaderParser> iterator = list.iterator(); iterator.hasNext(); ) {
            ImageHeaderParser parser = iterator.next();
            // The instanceof check also matches subclasses of the EXIF parser.
            if (parser instanceof ExifInterfaceImageHeaderParser) iterator.remove();
        }
    }
}

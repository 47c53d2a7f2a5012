package app.fabric.callback;

import android.content.Context;
import android.content.ContextWrapper;

/** A kit's context: the app's context as the kit sees it; the identifier and path are not used. */
public class KitContext extends ContextWrapper {
    public KitContext(Context base, String identifier, String path) {
        super(base);
    }
}

package app.fabric.callback;

import android.content.Context;
import android.content.ContextWrapper;

/** A kit's context: the app's context, handed to the kit under the kit's identifier and path. */
public class KitContext extends ContextWrapper {
    public KitContext(Context base, String identifier, String path) {
        super(base);
    }
}

package app.fabric.callback;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

/** A kit's context: its files live in the kit's own folder. */
public class KitContext extends ContextWrapper {
    private final String path;

    public KitContext(Context base, String identifier, String path) {
        super(base);
        this.path = path;
    }

    @Override
    public File getFilesDir() {
        return new File(super.getFilesDir(), path);
    }
}

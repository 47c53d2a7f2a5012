package app.image;

/** Bitmaps made for list rows. */
public class BitmapLoader {

    /** Carries what a made bitmap is for: the row, its view and its item. */
    public interface Callback {
    }
}

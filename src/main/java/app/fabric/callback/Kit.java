package app.fabric.callback;

/**
 * Marker type with no members. The annotation silences unused warnings.
 */
@SuppressWarnings("unused")
public interface Kit {

    // Empty Interface

}

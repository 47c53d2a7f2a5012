package app.config.ui.main.nav;

/**
 * Marker type taken by the public constructor of {@link ActionHeroesToHeroConfig}.
 */
public class ConstructorMarker {
}

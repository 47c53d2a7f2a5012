package app.fabric.callback.services.common;

/** Hands kits the app's identifiers; kits receive it at setup. */
public class IdManager {
}

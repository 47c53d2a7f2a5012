/*
 * Checks for null in a way that can be used inline.
 */
package app.core.chain.internal.util;

public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        // Throws with the caller's message; otherwise returns the argument unchanged.
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}

/*
 * A same-typed link that stores the preceding Flow as its previous.
 */
package app.core.chain.link;

import app.core.chain.Flow;

public final class Relay<T> extends Link<T, T> {

    public Relay(Flow<T> previous) {
        super(previous);
    }
}

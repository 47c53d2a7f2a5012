/*
 * A same-typed link that is also a Handler, taking values through accept.
 */
package app.core.chain.link;

import app.core.chain.Flow;
import app.core.chain.function.Handler;

public final class Passthrough<T> extends Link<T, T> implements Handler<T> {


    public Passthrough(Flow<T> previous) {
        super(previous);
    }

    @Override
    public void accept(T t) {

    }
}

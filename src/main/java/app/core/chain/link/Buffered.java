/*
 * A same-typed link built from a Flow plus bundle size, buffering, shared-compute and Overflow
 * settings.
 */
package app.core.chain.link;

import app.core.chain.Flow;
import app.core.chain.function.Overflow;

public final class Buffered<T> extends Link<T, T> {


    public Buffered(Flow<T> previous, int bundle, boolean buffer, boolean sharedCompute, Overflow overflow) {
        super(previous);
    }
}

/*
 * A Flow of T created from a preceding Chain of T.
 */
package app.core.chain.link;

import app.core.chain.Chain;
import app.core.chain.Flow;

public final class Source<T> extends Flow<T> {
    public Source(Chain<T> previous) {

    }
}

/*
 * Base link: a Chain producing U that keeps the Head of T preceding it.
 */
package app.core.chain.link;

import app.core.chain.Chain;
import app.core.chain.Head;

public abstract class Link<T, U> extends Chain<U> {
    public final Head<T> previous;

    public Link(Head<T> previous) {
        this.previous = previous;
    }


}

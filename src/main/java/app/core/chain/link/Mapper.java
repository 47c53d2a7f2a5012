/*
 * A Flow of R drawn from a Flow of T; the constructor first passes source to
 * Checks.requireNonNull.
 */
package app.core.chain.link;

import app.core.chain.Flow;
import app.core.chain.internal.HasSource;
import app.core.chain.internal.util.Checks;

public abstract class Mapper<T, R> extends Flow<R> implements HasSource<T> {


    public Mapper(Flow<T> source) {
        Checks.requireNonNull(source, "source is null");
    }
}

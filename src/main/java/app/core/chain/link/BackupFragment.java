/*
 * A same-typed link that records the Flow it follows as previous.
 */
package app.core.chain.link;

import app.core.chain.Flow;

public final class BackupFragment<T> extends Link<T, T> {

    public BackupFragment(Flow<T> previous) {
        super(previous);
    }
}

/*
 * Unchecked error passed to a callback's failure path when a task's initialization is cancelled.
 */
package app.fabric.callback;

public class InitializationException extends RuntimeException {

    public InitializationException(String msg) {
        super(msg);
    }

}

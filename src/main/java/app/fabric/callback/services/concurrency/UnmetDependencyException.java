package app.fabric.callback.services.concurrency;

/** A kit cannot start because a kit it depends on is missing. */
public class UnmetDependencyException extends RuntimeException {
    public UnmetDependencyException(String message) {
        super(message);
    }
}

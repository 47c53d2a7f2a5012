/*
 * Two task priority levels; PriorityAsyncTask reports NORMAL unless overridden.
 */
package app.fabric.callback.services.concurrency;

public enum Priority {
    NORMAL, HIGH
}

package app.fabric.callback.services.concurrency;

public enum Priority {
    LOW, NORMAL, HIGH, IMMEDIATE
}

package vendor.services.platform.core.common;

import android.app.PendingIntent;

/** The outcome of connecting to a service: code 0 is a bound connection. */
public final class ConnectionStatus {
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public boolean isBound() {
        return statusCode == 0;
    }
}

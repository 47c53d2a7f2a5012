/*
 * Logs a value at error level, prefixed with the calling method's name, while enabled is true.
 */
package app.network;

import android.util.Log;

public class DebugLog {

    public static boolean enabled = true;

    public static void log(Object o) {
        if (enabled) {
            // name of the method that called log()
            String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
            // A null or empty-string argument logs only the method name.
            Log.e("Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww",
                    o == null || o.equals("") ? methodName : methodName + ": " + o);
        }
    }

}

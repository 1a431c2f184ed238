package measurementsdk;

import android.util.Log;

/** Stand-in for the Play services measurement SDK (not rebuilt): one log level of its logger. */
public class LogLevel {
    public final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }

    public void f(String message) {
        Log.println(this.priority, "FA", message);
    }

    public void g(String message, Object value) {
        Log.println(this.priority, "FA", message + ": " + value);
    }

    public void e(Object first, Object second, String message) {
        Log.println(this.priority, "FA", message + ": " + first + ", " + second);
    }
}

package measurementsdk;

import android.util.Log;

/** Stand-in for the Play services measurement SDK (not rebuilt): its logger. */
public class MeasurementLogger {
    public final measurementsdk.LogLevel g = new measurementsdk.LogLevel(Log.WARN);
    public final measurementsdk.LogLevel j = new measurementsdk.LogLevel(Log.WARN);
    public final measurementsdk.LogLevel m = new measurementsdk.LogLevel(Log.VERBOSE);
    public final measurementsdk.LogLevel n = new measurementsdk.LogLevel(Log.VERBOSE);
    public final measurementsdk.LogLevel o = new measurementsdk.LogLevel(Log.VERBOSE);
}

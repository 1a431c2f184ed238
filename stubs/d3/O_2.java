package d3;

import android.util.Log;

/** Stand-in for the Play services measurement SDK (not rebuilt): its logger. */
public class O_2 {
    public final LogLevel g = new LogLevel(Log.WARN);
    public final LogLevel j = new LogLevel(Log.WARN);
    public final LogLevel m = new LogLevel(Log.VERBOSE);
    public final LogLevel n = new LogLevel(Log.VERBOSE);
    public final LogLevel o = new LogLevel(Log.VERBOSE);
}

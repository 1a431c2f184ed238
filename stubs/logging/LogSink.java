package logging;

import java.util.List;

/** Stand-in for the measurement script interpreter's log sink, handed in by its host. */
public interface LogSink {
    void log(int level, String message, List args, boolean isPrivate, boolean isDebug);
}

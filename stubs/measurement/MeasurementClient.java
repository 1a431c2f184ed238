package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the measurement service client: records errors and service use, delivers Bundles. */
public class MeasurementClient {
    /** The connected service; null when not connected. */
    public MeasurementService service;
    /** How often the service was used. */
    public int serviceUses;

    private final Logger logger = new Logger();
    private final Callbacks callbacks = new Callbacks();

    public void onServiceUsed() {
        serviceUses++;
    }

    public Logger logger() {
        return logger;
    }

    public Callbacks callbacks() {
        return callbacks;
    }

    /** The client's log. */
    public static final class Logger {
        public final ErrorLog errors = new ErrorLog();
    }

    /** Error channel: keeps each message. */
    public static final class ErrorLog {
        public final List<String> messages = new ArrayList<>();

        public void report(Object origin, Object detail, String message) {
            messages.add(message);
        }

        public void reportDetailed(String message, Object a, Object b, Object c) {
            messages.add(message);
        }
    }

    /** Delivery to remote listeners. */
    public static final class Callbacks {
        public void deliverBundle(remote.ResultListener listener, Bundle bundle) {
            listener.onResult(bundle);
        }
    }
}

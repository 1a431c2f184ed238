package app.analytics;

import java.math.BigDecimal;
import java.util.List;

/** Argument checks and JS number conversions for script functions. */
public final class ArgUtils {
    private ArgUtils() {
    }

    /** Fails when a function gets fewer arguments than it needs. */
    public static void requireMinArgs(String name, int min, List args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(name + " requires at least " + min + " parameters; found " + args.size());
        }
    }

    /** JS ToInt32: NaN and infinities give 0, others truncate and wrap to 32 bits. */
    public static int toInt(Double value) {
        double d = value;
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return 0;
        }
        return new BigDecimal(d).toBigInteger().intValue();
    }

    /** JS ToInteger: NaN gives 0, others truncate toward 0. */
    public static double toInteger(Double value) {
        double d = value;
        if (Double.isNaN(d)) {
            return 0;
        }
        return d < 0 ? Math.ceil(d) : Math.floor(d);
    }
}

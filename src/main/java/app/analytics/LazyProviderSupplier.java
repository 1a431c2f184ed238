/*
 * Supplies one FlagSource held in a Lazy wrapped around a new MeasurementFlags, shared through
 * INSTANCE.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class LazyProviderSupplier implements Supplier {

    public static final LazyProviderSupplier INSTANCE = new LazyProviderSupplier();
    public final Lazy provider;

    public LazyProviderSupplier() {
        MeasurementFlags measurementFlags = new MeasurementFlags();
        this.provider = new Lazy(measurementFlags);
    }

    @Override
    public final Object get() {
        // Reads the Lazy's value field and casts it to FlagSource.
        return (FlagSource) this.provider.value;
    }
}

/*
 * Exposes one PropagationFlags object through a static singleton: the constructor wraps it in
 * Lazy, and get returns the wrapped value cast to PropagationFlagHolder.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class FlagsSupplier implements Supplier {

    public static final FlagsSupplier INSTANCE = new FlagsSupplier();
    public final Lazy supplier;

    public FlagsSupplier() {
        PropagationFlags flags;
        flags = new PropagationFlags();
        supplier = new Lazy(flags);
    }

    @Override
    public final Object get() {
        return (PropagationFlagHolder) supplier.value;
    }
}

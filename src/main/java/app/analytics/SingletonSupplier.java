/*
 * Supplies a FlagProvider through one shared INSTANCE that wraps a Flags object in a Lazy holder;
 * get returns the holder's value cast to FlagProvider, which throws ClassCastException if the
 * value is of another type.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Lazy supplier;

    public SingletonSupplier() {
        Flags flags = new Flags();
        this.supplier = new Lazy(flags);
    }

    @Override
    public final Object get() {
        return ((FlagProvider) supplier.value);
    }
}

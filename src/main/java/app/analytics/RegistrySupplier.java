/*
 * Holds one FeatureRegistryImpl in a static singleton: the constructor wraps it in Lazy, and get
 * returns the wrapped value as a FeatureRegistry.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class RegistrySupplier implements Supplier {

    public static final RegistrySupplier INSTANCE = new RegistrySupplier();
    public final Lazy supplier;

    public RegistrySupplier() {
        FeatureRegistryImpl registry;
        registry = new FeatureRegistryImpl();
        supplier = new Lazy(registry);
    }

    @Override
    public final Object get() {
        return (FeatureRegistry) supplier.value;
    }
}

/*
 * Holds one ServiceFeatureImpl in a static singleton, wrapped in Lazy and returned by get as a
 * ServiceFeature. ensureLoaded calls get on INSTANCE and drops the result, which forces the class
 * to initialize and the instance to be created.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class ServiceSupplier implements Supplier {

    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    public final Lazy supplier;

    public ServiceSupplier() {
        ServiceFeatureImpl service;
        service = new ServiceFeatureImpl();
        supplier = new Lazy(service);
    }

    @Override
    public final Object get() {
        return (ServiceFeature) supplier.value;
    }

    public static void ensureLoaded() {
        INSTANCE.get();
    }
}

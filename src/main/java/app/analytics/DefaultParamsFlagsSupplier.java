/*
 * Guava Supplier that builds one DefaultParamsFlags when its singleton is created and returns the
 * value held by its Lazy, typed as DefaultParamsFlagSource.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class DefaultParamsFlagsSupplier implements Supplier {
    public static final DefaultParamsFlagsSupplier INSTANCE = new DefaultParamsFlagsSupplier();
    public final Lazy lazyValue;

    public DefaultParamsFlagsSupplier() {
        // Creating the instance runs the flags' static initializer if it has not run yet.
        DefaultParamsFlags flags = new DefaultParamsFlags();
        this.lazyValue = new Lazy(flags);
    }

    @Override
    public final Object get() {
        return (DefaultParamsFlagSource)this.lazyValue.value;
    }
}

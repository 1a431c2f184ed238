/*
 * Empty interface typing the flag holder that DefaultParamsFlagsSupplier hands out.
 */
package app.analytics;

public interface DefaultParamsFlagSource {
}

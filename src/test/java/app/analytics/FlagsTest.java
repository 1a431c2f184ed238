/*
 * Checks the declared flags and the suppliers that hand them out. One flag from each flag class is
 * joined as name=default lines and compared with a fixed text. Each supplier must return an
 * instance of its expected holder type, and the same instance on a second get.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Supplier;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    @Test
    public void flagClassesDeclareTheirFlagsWithDefaults() {
        // One flag from each flag class, listed in the same order as the expected lines below.
        List<Flag> flags = Arrays.asList(Flags.flag, AudienceFlags.useBundleEndForFilters, ConsentFlags.FIX_FIRST_OPEN_COUNT_FROM_SNAPSHOT,
                CurrencyFlags.escapeUnderscoreFix, InstanceIdFlags.disableInstanceIdFlag, MeasurementFlags.logEventAndBundleV2Flag,
                DefaultParamsFlags.defensivelyCopyBundles, PropagationFlags.propagateClearService, SafelistFlags.storeSafelistFlag,
                ServiceFlags.PARAMETER_SERVICE, UpdateFlags.updateWithAnalyticsFixFlag);
        StringBuilder all = new StringBuilder();
        for (Flag flag : flags) {
            all.append(flag.name).append('=').append(flag.defaultValue).append('\n');
        }
        // The exact text fixes each flag's name and default value together. A change to either
        // breaks the match.
        assertEquals("measurement.session_stitching_token_enabled=false\n"
                + "measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters=false\n"
                + "measurement.consent.fix_first_open_count_from_snapshot=true\n"
                + "measurement.currency.escape_underscore_fix=true\n"
                + "measurement.integration.disable_firebase_instance_id=false\n"
                + "measurement.collection.log_event_and_bundle_v2=true\n"
                + "measurement.defensively_copy_bundles_validate_default_params=true\n"
                + "measurement.set_default_event_parameters_propagate_clear.service=false\n"
                + "measurement.service.store_safelist=true\n"
                + "measurement.chimera.parameter.service=false\n"
                + "measurement.collection.service.update_with_analytics_fix=false\n", all.toString());
    }

    @Test
    public void suppliersHandOutOneHolderOfTheirType() {
        // Each row pairs a supplier with the type its value must have.
        Object[][] cases = {
            {FlagsSupplier.INSTANCE, PropagationFlagHolder.class},
            {InstanceIdFlagSupplier.INSTANCE, InstanceIdFlagsContainer.class},
            {UpdateFlagSupplier.INSTANCE, UpdateFlagsContainer.class},
            {DefaultParamsFlagsSupplier.INSTANCE, DefaultParamsFlagSource.class},
            {ConfigFlagsSupplier.INSTANCE, ConfigContainer.class},
            {ConfigProviderSupplier.INSTANCE, ProviderInterface.class},
            {DefaultProviderSupplier.INSTANCE, SettingsInterface.class},
            {LazyProviderSupplier.INSTANCE, FlagSource.class},
            {RegistrySupplier.INSTANCE, FeatureRegistry.class},
            {ServiceSupplier.INSTANCE, ServiceFeature.class},
            {SingletonSupplier.INSTANCE, FlagProvider.class},
            {ConfigProvider.INSTANCE, FlagsHolder.class},
            {FeatureProvider.INSTANCE, FeatureHandle.class},
        };
        for (Object[] c : cases) {
            Supplier supplier = (Supplier) c[0];
            Object held = supplier.get();
            assertTrue(((Class<?>) c[1]).isInstance(held));
            // The second get must return the same object, so each supplier keeps one holder.
            assertSame(held, supplier.get());
        }
        // These calls are only required to return without throwing.
        ServiceSupplier.ensureLoaded();
        ConfigProvider.ensureInitialized();
    }
}

/*
 * Holds the bindings that the native ad graph reads from its app component, as public fields that
 * nothing here assigns. Only the 25 fields from adapterOf down have static accessors. Each
 * accessor returns the field's declared type, so callers need no cast. All other fields are read
 * directly.
 */
package ads.component;

/** The app component that the native ad graph ({@link DependencyGraph}) takes its bindings from: public fields, null until set, and accessors that read them. */
public class AppComponent {
    /**
     * Fields from here down to viewSettings have no accessor. They are plain references that stay
     * null until outside code sets them.
     */
    public CD configurationProvider;
    public CD firstPartySettings;
    public CD inspector;
    public CD networkState;
    /**
     * optOutSettings has the same type as bindingOf, but it is a separate field with no accessor,
     * so setting one does not set the other.
     */
    public CachedProviderFactory optOutSettings;
    public ContextSource contextSource;
    public InstanceFactory applicationInstance;
    public SchedulerSource mainScheduler;
    /**
     * The 31 Provider fields are read directly; none is returned by an accessor.
     */
    public Provider appSettings;
    public Provider browserSettings;
    public Provider cacheStore;
    public Provider clientInfo;
    public Provider consentState;
    public Provider deviceInfo;
    public Provider eventBus;
    public Provider eventLog;
    public Provider extraHandler;
    public Provider measurementSettings;
    public Provider mediaSettings;
    public Provider nativeSettings;
    public Provider networkCache;
    public Provider networkClient;
    public Provider networkConfig;
    public Provider networkHeaders;
    public Provider networkListener;
    public Provider networkPolicy;
    public Provider rendererConfig;
    public Provider rendererLimits;
    public Provider requestConfig;
    public Provider requestQueue;
    public Provider sdkVersion;
    public Provider signalCollector;
    public Provider storage;
    public Provider thirdPartyRenderers;
    public Provider timer;
    public Provider tracker;
    public Provider userAgent;
    public Provider versionInfo;
    public Provider viewSettings;
    /**
     * Each of these six typed fields has a same-named static accessor that returns the exact type.
     */
    public AdapterFactory adapterOf;
    public CachedProviderFactory bindingOf;
    public ContextSource contextOf;
    public InstanceFactory instanceOf;
    public SchedulerSource schedulerOf;
    public StateSource stateOf;
    /**
     * The 19 CD fields from here to the end each have a static accessor. The four CD fields at the
     * top do not.
     */
    public CD cacheProvider;
    public CD clientProvider;
    public CD deviceProvider;
    public CD eventProvider;
    public CD executorProvider;
    public CD handlerProvider;
    public CD idProvider;
    public CD locationProvider;
    public CD loggerProvider;
    public CD memoryProvider;
    public CD networkProvider;
    public CD parserProvider;
    public CD policyProvider;
    public CD queueProvider;
    public CD reporterProvider;
    public CD sizeProvider;
    public CD timeProvider;
    public CD trackingProvider;
    public CD uiProvider;

    /**
     * Returns the field unchanged, with no null check. A null parent throws NullPointerException,
     * and an unset field returns null.
     */
    public static AdapterFactory adapterOf(AppComponent parent) {
        return parent.adapterOf;
    }

    public static CachedProviderFactory bindingOf(AppComponent parent) {
        return parent.bindingOf;
    }

    public static ContextSource contextOf(AppComponent parent) {
        return parent.contextOf;
    }

    public static InstanceFactory instanceOf(AppComponent parent) {
        return parent.instanceOf;
    }

    public static SchedulerSource schedulerOf(AppComponent parent) {
        return parent.schedulerOf;
    }

    public static StateSource stateOf(AppComponent parent) {
        return parent.stateOf;
    }

    /**
     * The CD accessors start here, one per CD field from cacheProvider on, in the same order as
     * the fields.
     */
    public static CD cacheProvider(AppComponent parent) {
        return parent.cacheProvider;
    }

    public static CD clientProvider(AppComponent parent) {
        return parent.clientProvider;
    }

    public static CD deviceProvider(AppComponent parent) {
        return parent.deviceProvider;
    }

    public static CD eventProvider(AppComponent parent) {
        return parent.eventProvider;
    }

    public static CD executorProvider(AppComponent parent) {
        return parent.executorProvider;
    }

    public static CD handlerProvider(AppComponent parent) {
        return parent.handlerProvider;
    }

    public static CD idProvider(AppComponent parent) {
        return parent.idProvider;
    }

    public static CD locationProvider(AppComponent parent) {
        return parent.locationProvider;
    }

    public static CD loggerProvider(AppComponent parent) {
        return parent.loggerProvider;
    }

    public static CD memoryProvider(AppComponent parent) {
        return parent.memoryProvider;
    }

    public static CD networkProvider(AppComponent parent) {
        return parent.networkProvider;
    }

    public static CD parserProvider(AppComponent parent) {
        return parent.parserProvider;
    }

    public static CD policyProvider(AppComponent parent) {
        return parent.policyProvider;
    }

    public static CD queueProvider(AppComponent parent) {
        return parent.queueProvider;
    }

    public static CD reporterProvider(AppComponent parent) {
        return parent.reporterProvider;
    }

    public static CD sizeProvider(AppComponent parent) {
        return parent.sizeProvider;
    }

    public static CD timeProvider(AppComponent parent) {
        return parent.timeProvider;
    }

    public static CD trackingProvider(AppComponent parent) {
        return parent.trackingProvider;
    }

    /**
     * Reads the field at call time, so an assignment to uiProvider made after the graph is wired
     * is still seen.
     */
    public static CD uiProvider(AppComponent parent) {
        return parent.uiProvider;
    }
}

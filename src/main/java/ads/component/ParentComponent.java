/*
 * Holds the parent's bindings as public fields that other code assigns directly; nothing here sets
 * or checks them, so each stays null until assigned. Twenty-two of the fields, from adapterSource
 * on, also have a static accessor of the same name that takes the parent and returns the field as
 * it stands at the time of the call. The remaining fields have no accessor and are read straight
 * from the instance. No field is final, so a binding can be replaced after the graph has read it,
 * and a reader that copied the old value keeps it.
 */
package ads.component;

/** The parent component that the interstitial ad graph ({@link DependencyContainer}) takes its bindings from: public fields, null until set, and accessors that read them. */
public class ParentComponent {
    /**
     * Bindings typed by their provider class (base, config, shared, cached); these have no static
     * accessor, so readers use the field itself.
     */
    public BaseProvider baseProvider;
    public ConfigProvider configProvider;
    public SharedProvider sharedProvider;
    public CachedProvider backgroundSource;
    public CachedProvider indexSource;
    public CachedProvider mainSource;
    public CachedProvider networkSource;
    public CachedProvider parentScope;
    public CachedProvider stateInput;
    /**
     * Plain Provider bindings, read only through the fields; a null here means the parent never
     * set that binding.
     */
    public Provider auxiliarySource;
    public Provider cacheSource;
    public Provider clientSource;
    public Provider configurationExtra;
    public Provider contributedBinding;
    public Provider dataSource;
    public Provider environmentSource;
    public Provider eventOptions;
    public Provider eventSource;
    public Provider extraOptions;
    public Provider extraSource;
    public Provider formatSource;
    public Provider gatewaySource;
    public Provider handlerSource;
    public Provider hostSource;
    public Provider keySource;
    public Provider linkSource;
    public Provider listSource;
    public Provider mainOptions;
    public Provider measurementSource;
    public Provider monitorSource;
    public Provider orderSource;
    public Provider querySource;
    public Provider resourceSource;
    public Provider settingsOptions;
    public Provider settingsStore;
    public Provider sharedServiceSource;
    public Provider stateSource;
    public Provider timingSource;
    public Provider trackerSource;
    public Provider valueSource;
    public Provider watcherSource;
    public Provider workerSource;
    /**
     * From here on each field has a matching static accessor below; renaming or retyping one means
     * changing its accessor too.
     */
    public AdapterFactory adapterSource;
    public BaseProvider contextSource;
    public InstanceProvider factoryInstance;
    public SharedProvider executorSource;
    public TransformFactory eventBus;
    public CachedProvider browserSource;
    public CachedProvider cacheStore;
    public CachedProvider clientOptions;
    public CachedProvider detailSource;
    public CachedProvider environmentOptions;
    public CachedProvider extensionSource;
    public CachedProvider hostOptions;
    public CachedProvider inputSource;
    public CachedProvider inspectorSource;
    public CachedProvider layoutSource;
    public CachedProvider metricsSource;
    public CachedProvider pageSource;
    public CachedProvider queueSource;
    public CachedProvider renderTargetSource;
    public CachedProvider rendererOptions;
    public CachedProvider storageSource;
    public CachedProvider uiSource;

    /**
     * Static rather than instance methods, so a caller passes the parent as an argument; a null
     * parent throws NullPointerException on the field read.
     */
    public static AdapterFactory adapterSource(ParentComponent parent) {
        // Returns null when the binding was never assigned; no default is supplied.
        return parent.adapterSource;
    }

    public static BaseProvider contextSource(ParentComponent parent) {
        return parent.contextSource;
    }

    public static InstanceProvider factoryInstance(ParentComponent parent) {
        return parent.factoryInstance;
    }

    public static SharedProvider executorSource(ParentComponent parent) {
        return parent.executorSource;
    }

    public static TransformFactory eventBus(ParentComponent parent) {
        return parent.eventBus;
    }

    /**
     * The cached-provider accessors from here down follow the same pattern: one field read, with
     * no caching or null check of their own.
     */
    public static CachedProvider browserSource(ParentComponent parent) {
        return parent.browserSource;
    }

    public static CachedProvider cacheStore(ParentComponent parent) {
        return parent.cacheStore;
    }

    public static CachedProvider clientOptions(ParentComponent parent) {
        return parent.clientOptions;
    }

    public static CachedProvider detailSource(ParentComponent parent) {
        return parent.detailSource;
    }

    public static CachedProvider environmentOptions(ParentComponent parent) {
        return parent.environmentOptions;
    }

    public static CachedProvider extensionSource(ParentComponent parent) {
        return parent.extensionSource;
    }

    public static CachedProvider hostOptions(ParentComponent parent) {
        return parent.hostOptions;
    }

    public static CachedProvider inputSource(ParentComponent parent) {
        return parent.inputSource;
    }

    public static CachedProvider inspectorSource(ParentComponent parent) {
        return parent.inspectorSource;
    }

    public static CachedProvider layoutSource(ParentComponent parent) {
        return parent.layoutSource;
    }

    public static CachedProvider metricsSource(ParentComponent parent) {
        return parent.metricsSource;
    }

    public static CachedProvider pageSource(ParentComponent parent) {
        return parent.pageSource;
    }

    public static CachedProvider queueSource(ParentComponent parent) {
        return parent.queueSource;
    }

    public static CachedProvider renderTargetSource(ParentComponent parent) {
        return parent.renderTargetSource;
    }

    public static CachedProvider rendererOptions(ParentComponent parent) {
        return parent.rendererOptions;
    }

    public static CachedProvider storageSource(ParentComponent parent) {
        return parent.storageSource;
    }

    /**
     * Like the other accessors, returns whatever uiSource holds at call time, so a value assigned
     * after graph setup is seen by later calls.
     */
    public static CachedProvider uiSource(ParentComponent parent) {
        return parent.uiSource;
    }
}

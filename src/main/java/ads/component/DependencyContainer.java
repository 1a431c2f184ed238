/*
 * Builds a graph of provider and factory objects for a component that sits below a
 * ParentComponent, in one constructor. Its inputs are the parent's fields and static accessors,
 * plus the modules and inputs passed in. Each new object takes earlier ones as constructor
 * arguments, so statement order is dependency order. Shared nodes such as serviceProvider,
 * aggregateProvider, storageProvider and mainProvider are created once and handed to many later
 * factories. Most of the graph feeds rootProvider, built near the end from thirteen of these
 * objects, while many smaller factories are exposed as public fields. newChild passes the parent
 * and this container to a ChildContainer, and it can only run on a finished instance, whose final
 * fields are all set.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Wires this component's providers on top of the ones its parent component exposes.
public final class DependencyContainer {
    /**
     * Java runs field initializers before the constructor body, so selfRef already holds this
     * container when the constructor wraps it in InstanceProvider.of and when newChild reads it;
     * it always equals this.
     */
    public final DependencyContainer selfRef = this;
    /**
     * The parent component. The constructor reads it under many local names (parent,
     * parentForService, parentBindings, storageParent, rendererParent and others). They all refer
     * to this one object because the field is final and assigned first.
     */
    public final ParentComponent module;
    /**
     * Besides being stored, appModule is the first argument of every ModuleFactory built in the
     * constructor, each with its own number. It is also the argument of one StaticFactory and the
     * first half of listenerSetProvider.
     */
    public final ComponentModule appModule;
    /**
     * Wraps a LinkedFactory over the parent's baseProvider and configProvider. primaryDerived
     * indexes it for the listener set, and stateBindingGroup takes it directly.
     */
    public final CachedProvider primaryCache;
    public final IndexedProvider primaryDerived;
    /**
     * Built over the parent's baseProvider and handed to both configuredProvider and
     * assemblyFactory, so those two share one instance.
     */
    public final CompositeFactory contextComposite;
    /**
     * Wraps CommonFactories.baseFactory. The same wrapper reaches configuredProvider,
     * commonServiceBinding and assemblyFactory.
     */
    public final CachedProvider commonProvider;
    /**
     * Feeds requestProvider, the keyed-map pair and firstPartySupport, so it must be assigned
     * before each of them.
     */
    public final CachedProvider configuredProvider;
    public final InstanceProvider requestInstance;
    /**
     * Each listener built over requestProvider (requestListenerProvider, requestListener,
     * requestListenerExtra, requestObserver, requestMonitor, requestCache) is a separate
     * ListenerFactory with its own number, not a shared object.
     */
    public final CachedProvider requestProvider;
    public final CachedProvider requestListenerProvider;
    /**
     * The ServiceModuleFactory that mainProvider, trackerProvider, several bindings,
     * sessionProvider, coreFactory, the renderers, the network provider and rootProvider receive.
     * Every other ServiceModuleFactory built from serviceModule in the constructor is a separate
     * instance with a different number.
     */
    public final ServiceModuleFactory serviceProvider;
    /**
     * Wraps a ServiceWrapperFactory over serviceProvider. mainProvider, trackerProvider,
     * commonServiceBinding, sessionProvider and serviceWrapperProvider all take this one wrapper.
     */
    public final CachedProvider serviceWrapper;
    /**
     * Central node read by mainDerived, mainDefaults, stateBindingGroup, serviceGroup,
     * coreFactory, firstPartyRenderer and the rendering pipeline.
     */
    public final CachedProvider mainProvider;
    public final CachedProvider mainDerived;
    public final CachedProvider mainListener;
    /**
     * Source of eventListener, eventSet and the many event listener fields near the end of the
     * constructor, each a new ListenerFactory or IndexedProvider over this one provider.
     */
    public final CachedProvider eventProvider;
    public final ListenerFactory eventListener;
    public final ModuleFactory moduleListener;
    /**
     * Combines the parent's trackerSource with serviceProvider and serviceWrapper. trackerListener
     * and trackerListenerExtra index it with different numbers.
     */
    public final CachedProvider trackerProvider;
    public final IndexedProvider trackerListener;
    public final CachedProvider signalsProvider;
    public final CachedProvider rendererProvider;
    public final CachedProvider keyedMapProvider;
    public final CachedProvider settingsProvider;
    public final PairFactory settingsSource;
    /**
     * Built from the aggregate ProviderSet linked to the parent's parentScope. It is handed to
     * aggregateServiceProvider, assemblyFactory, three renderers, the pipeline, rootAggregate,
     * rootNode and rootProvider.
     */
    public final CachedProvider aggregateProvider;
    public final CachedProvider serviceContextProvider;
    public final IndexedProvider serviceDerived;
    public final CachedProvider serviceCombined;
    public final CachedProvider aggregateServiceProvider;
    /**
     * The fields from here to contextFinalBinding each hold one entry of the bindings ProviderSet
     * assembled in the constructor. Many of them are a LinkedFactory joining a source to the
     * parent's parentScope, and reordering them also reorders the set.
     */
    public final LinkedFactory serviceStateBinding;
    public final LinkedFactory sharedBinding;
    public final LinkedFactory mixedBinding;
    public final LinkedFactory serviceContextBinding;
    public final LinkedFactory contextBinding;
    public final LinkedFactory contextSecondaryBinding;
    public final LinkedFactory configurationBinding;
    public final BoundFactory stateBinding;
    public final LinkedFactory contextTertiaryBinding;
    public final BoundFactory auxiliaryBinding;
    public final IndexedProvider parentBinding;
    public final LinkedFactory resourceBinding;
    public final IndexedProvider parentSecondaryBinding;
    public final LinkedFactory valueBinding;
    public final LinkedFactory nestedBinding;
    public final LinkedFactory contextExtraBinding;
    public final LinkedFactory configBinding;
    public final LinkedFactory sharedServiceBinding;
    public final IndexedProvider parentCollectionBinding;
    public final LinkedFactory trackingBinding;
    public final LinkedFactory serviceWrapperBinding;
    public final LinkedFactory serviceLinkBinding;
    public final LinkedFactory contextServiceBinding;
    public final LinkedFactory sequenceBinding;
    public final LinkedFactory contextCollectionBinding;
    public final LinkedFactory workerBinding;
    public final LinkedFactory contextFinalBinding;
    /**
     * BoundFactory over the parent's stateInput and a triple that itself contains stateInput. It
     * is read by stateWrapper, stateBindingGroup and the state listener, handler, observer,
     * monitor and cache fields.
     */
    public final CachedProvider stateProvider;
    public final WrapperFactory stateWrapper;
    public final GroupFactory stateBindingGroup;
    public final LinkFactory linkBinding;
    public final CompositeFactory sharedSetBinding;
    public final AdapterFactory serviceAdapter;
    public final QuadFactory serviceGroup;
    public final InstanceAdapterFactory requestBinding;
    public final TripleFactory serviceConfigBinding;
    public final CachedProvider indexProvider;
    public final ContextFactory contextHelper;
    public final CachedProvider storageProvider;
    public final CachedProvider sessionProvider;
    public final AssemblyFactory assemblyFactory;
    public final CachedProvider assemblyProvider;
    public final CachedProvider listenerSetProvider;
    public final CoreFactory coreFactory;
    public final PairFactory commandMaps;
    public final CachedProvider serviceWrapperProvider;
    public final CachedProvider loaderProvider;
    public final CachedProvider loaderCoordinator;
    public final QuadFactory thirdPartyRenderer;
    public final CachedProvider rendererStorageProvider;
    public final PipelineFactory renderingPipeline;
    public final CachedProvider stateListenerSet;
    public final InstanceProvider emptyInstance;
    public final AdapterFactory parentAdapter;
    public final ConfiguredFactory networkFactory;
    public final CachedProvider rootProvider;
    public final ListenerFactory eventSink;
    public final StaticFactory fixedFactory;
    public final TransformFactory stateHandler;
    public final ListenerFactory eventRelay;
    public final ModuleFactory moduleHandler;
    public final ListenerFactory defaultEventHandler;
    public final ServiceModuleFactory serviceBinding;
    public final TransformFactory stateObserver;
    public final CachedProvider requestObserver;
    public final ListenerFactory eventObserver;
    public final ModuleFactory moduleObserver;
    public final ModuleFactory moduleMonitor;
    public final TransformFactory stateMonitor;
    public final CachedProvider requestMonitor;
    public final ListenerFactory eventMonitor;
    public final ModuleFactory moduleCallback;
    public final StaticFactory presetFactory;
    public final StaticFactory defaultFactory;
    /**
     * Unlike the fields above, the fields from here down are not final. The constructor assigns
     * them, but because they are public, other code may replace them afterwards.
     */
    public ModuleFactory moduleReceiver;
    public CachedProvider stateCache;
    public CachedProvider sessionCache;
    public CachedProvider requestCache;
    public CachedProvider mainCache;
    public ListenerFactory extraEventHandler;
    public ModuleFactory moduleTrigger;
    public StaticFactory moduleFactory;
    public CachedProvider assemblyCache;
    public ListenerFactory eventCollector;
    public ModuleFactory moduleCollector;
    public CachedProvider collectorSet;
    public ModuleFactory moduleSource;
    public StaticFactory optionalFactory;
    public ModuleFactory moduleSink;
    public ModuleFactory moduleReporter;
    public CachedProvider reporterSet;
    public StaticFactory optionalPresetFactory;
    public StaticFactory optionalDefaultFactory;

    /**
     * Parameters are used unevenly: extraModule appears only in extraEventHandler, loaderModule
     * only in loaderProvider, configInput only in configInstance, and rendererModule only in two
     * RendererModuleFactory objects. Reading a field through this before its assignment yields
     * null, so keep each assignment above its first use.
     */
    public DependencyContainer(ParentComponent module, ExtraModule extraModule, ComponentModule appModule, ServiceModule serviceModule, LoaderModule loaderModule, RendererModule rendererModule, RequestInput requestInput, ConfigInput configInput) {
        this.module = module;
        this.appModule = appModule;
        BaseProvider base = module.baseProvider;
        ConfigProvider config;
        // config captures module.configProvider inline and is reused by mainProvider. base, and
        // context two lines down, both read module.baseProvider.
        this.primaryCache = CachedProvider.wrap(new LinkedFactory(base, config = module.configProvider, 28));
        primaryDerived = new IndexedProvider(this.primaryCache, 21);
        BaseProvider context;
        // context is the name this early section uses for module.baseProvider. mainProvider and
        // configuredProvider take it as their first argument.
        this.contextComposite = new CompositeFactory(context = module.baseProvider, 0);
        this.commonProvider = CachedProvider.wrap(CommonFactories.baseFactory);
        StaticFactory configFactory = CommonFactories.configFactory;
        // Needs contextComposite and commonProvider, both assigned above. Moving this line earlier
        // would pass a null this.commonProvider rather than fail to compile.
        configuredProvider = CachedProvider.wrap(new ConfiguredFactory(context, this.contextComposite, module.sharedProvider, configFactory, this.commonProvider, 5));
        // requestInput goes through ofNullable, the same call used with a literal null for
        // emptyInstance near the end, whereas selfRef goes through InstanceProvider.of.
        // requestBinding later adapts this same requestInstance.
        this.requestInstance = InstanceProvider.ofNullable(requestInput);
        this.requestProvider = CachedProvider.wrap(new RequestFactory(configuredProvider, this.requestInstance, 1));
        requestListenerProvider = CachedProvider.wrap(new ListenerFactory(this.requestProvider, 10));
        this.serviceProvider = new ServiceModuleFactory(serviceModule, 3);
        serviceWrapper = CachedProvider.wrap(new ServiceWrapperFactory(this.serviceProvider, 3));
        StaticFactory sharedFactory = DefaultFactories.sharedFactory;
        CachedProvider mainSource;
        // mainSource is captured inline so mainDerived can bind it again on the next line.
        // sharedFactory is the one DefaultFactories.sharedFactory object later given to sharedSet,
        // sharedServiceTriple, nodeBinding, sharedServiceConfig and coreFactory.
        this.mainProvider = CachedProvider.wrap(new CoreFactory(context, mainSource = module.mainSource, config, this.serviceProvider, serviceWrapper, sharedFactory, module.mainOptions));
        this.mainDerived = CachedProvider.wrap(new BoundFactory(this.mainProvider, mainSource, 17));
        mainListener = CachedProvider.wrap(new ListenerFactory(this.mainDerived, 16));
        this.eventProvider = CachedProvider.wrap(new PairFactory(module.eventSource, module.eventOptions, 20));
        eventListener = new ListenerFactory(this.eventProvider, 23);
        moduleListener = new ModuleFactory(appModule, 2);
        trackerProvider = CachedProvider.wrap(new TripleFactory(module.trackerSource, this.serviceProvider, serviceWrapper, 16));
        trackerListener = new IndexedProvider(trackerProvider, 3);
        this.signalsProvider = CachedProvider.wrap(DefaultFactories.signalsFactory);
        this.rendererProvider = CachedProvider.wrap(CommonFactories.rendererFactory);
        // A LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER in the
        // ValueMapFactory. The 2 matches the two entries put below, and each provider passes
        // Checks.checkNotNull before it is put.
        LinkedHashMap keyedProviders = MapUtils.newLinkedHashMap(2);
        ProviderKey signalsKey = ProviderKey.SIGNALS;
        CachedProvider signals = this.signalsProvider;
        Checks.checkNotNull("provider", signals);
        keyedProviders.put(signalsKey, signals);
        ProviderKey rendererKey = ProviderKey.RENDERER;
        CachedProvider renderer = this.rendererProvider;
        Checks.checkNotNull("provider", renderer);
        keyedProviders.put(rendererKey, renderer);
        ValueMapFactory keyedMap = new ValueMapFactory(keyedProviders);
        PairFactory keyedFactory = new PairFactory(configuredProvider, keyedMap, 19);
        // The pair of configuredProvider and the keyed map, adapted and wrapped. It joins the
        // aggregate set as a collection provider.
        this.keyedMapProvider = CachedProvider.wrap(new AdapterFactory(keyedFactory, 18));
        // In every ProviderSet.builder call here, the two arguments equal the numbers of
        // addProvider and addCollectionProvider calls that follow, here two and zero. Keep them
        // matched when an entry is added or removed.
        ProviderSetBuilder defaultsBuilder = ProviderSet.builder(2, 0);
        defaultsBuilder.addProvider(DefaultFactories.setElementFactory);
        defaultsBuilder.addProvider(CommonFactories.setElementFactory);
        ProviderSet defaults = defaultsBuilder.build();
        // Combines mainProvider, the two-entry defaults set and the parent's stateInput. Only its
        // listener, not mainDefaults itself, joins the aggregate set.
        CachedProvider mainDefaults = CachedProvider.wrap(new TripleFactory(this.mainProvider, defaults, module.stateInput, 14));
        CachedProvider mainDefaultsListener = CachedProvider.wrap(new ListenerFactory(mainDefaults, 19));
        // An IndexedProvider over eventProvider. It is added to the aggregate set with
        // addCollectionProvider, unlike the wrapped providers beside it.
        IndexedProvider eventSet = new IndexedProvider(this.eventProvider, 0);
        settingsProvider = CachedProvider.wrap(CommonFactories.settingsFactory);
        // The settings chain nests outward: settingsContext feeds settingsSource, which is linked
        // to the parent's settingsStore, then joined with settingsProvider and wrapped.
        // settingsProvider and settingsSource are fields because assemblyConfig reuses both.
        ParentComponent parent = this.module;
        BaseProvider parentBase = parent.baseProvider;
        ContextFactory settingsContext = new ContextFactory(parentBase, 10);
        settingsSource = new PairFactory(settingsContext, parent.settingsOptions, 28);
        LinkedFactory settingsLink = new LinkedFactory(settingsSource, parent.settingsStore, 0);
        LinkedFactory settingsChain = new LinkedFactory(settingsProvider, settingsLink, 1);
        CachedProvider settingsAdapter = CachedProvider.wrap(new AdapterFactory(settingsChain, 22));
        // Two individual entries (mainDefaultsListener, settingsAdapter) and two collection
        // entries (keyedMapProvider, eventSet), matching builder(2, 2). The calls are interleaved
        // in the order written.
        ProviderSetBuilder aggregateBuilder = ProviderSet.builder(2, 2);
        aggregateBuilder.addCollectionProvider(this.keyedMapProvider);
        aggregateBuilder.addProvider(mainDefaultsListener);
        aggregateBuilder.addCollectionProvider(eventSet);
        aggregateBuilder.addProvider(settingsAdapter);
        ProviderSet aggregateSet = aggregateBuilder.build();
        SetConsumerFactory aggregateConsumer = new SetConsumerFactory(aggregateSet, 24);
        ParentComponent parentForService = this.module;
        CachedProvider parentScope = parentForService.parentScope;
        // The aggregate set's consumer is linked to the parent's parentScope. Every later consumer
        // of aggregateProvider depends on this line having run first.
        aggregateProvider = CachedProvider.wrap(new LinkedFactory(parentScope, aggregateConsumer, 29));
        BaseProvider serviceBase;
        // serviceBase captures the parent's baseProvider inline and is reused by serviceState.
        // serviceContextProvider then reaches serviceDerived, serviceCombined, bindings, the
        // coordinator, the network index and, as rendererContext, the renderers.
        serviceContextProvider = CachedProvider.wrap(new PairFactory(serviceModule, serviceBase = parentForService.baseProvider, 10));
        serviceDerived = new IndexedProvider(serviceContextProvider, 4);
        // serviceDerived already indexes serviceContextProvider, so that provider reaches
        // serviceCombined twice: directly and through the index. serviceGroup later takes
        // serviceDerived and serviceCombined together.
        serviceCombined = CachedProvider.wrap(new PairFactory(serviceContextProvider, serviceDerived, 24));
        aggregateServiceProvider = CachedProvider.wrap(new BoundFactory(aggregateProvider, serviceContextProvider, 20));
        QuadFactory serviceState = new QuadFactory(parentForService.stateSource, this.serviceProvider, serviceBase, parentForService.networkSource);
        serviceStateBinding = new LinkedFactory(serviceState, parentForService.parentScope, 6);
        // This one-entry set holding sharedFactory is reused: it sits inside sharedBinding's chain
        // and is also the source of sharedSetBinding, so both refer to the same ProviderSet.
        ProviderSetBuilder sharedBuilder = ProviderSet.builder(1, 0);
        sharedBuilder.addProvider(sharedFactory);
        ProviderSet sharedSet = sharedBuilder.build();
        ParentComponent parentBindings = this.module;
        BaseProvider bindingsContext = parentBindings.baseProvider;
        LinkedFactory sharedLink = new LinkedFactory(bindingsContext, sharedSet, 27);
        CachedProvider scope;
        // scope captures the parent's parentScope inline. It is the second argument of each
        // LinkedFactory and BoundFactory in the bindings block below, and the source of
        // parentBinding, parentSecondaryBinding and parentCollectionBinding, which differ only by
        // number.
        sharedBinding = new LinkedFactory(sharedLink, scope = parentBindings.parentScope, 21);
        CachedProvider index;
        // index captures the parent's indexSource. indexProvider and nodeBinding later read it
        // again through indexAlias.
        MixedFactory mixed = new MixedFactory(index = parentBindings.indexSource, parentBindings.querySource, parentBindings.timingSource, 1);
        mixedBinding = new LinkedFactory(mixed, scope, 7);
        IndexedProvider serviceContextIndex = new IndexedProvider(serviceContextProvider, 15);
        serviceContextBinding = new LinkedFactory(serviceContextIndex, scope, 15);
        BaseProvider bindingContext;
        ContextFactory contextPrimary = new ContextFactory(bindingContext = parentBindings.baseProvider, 18);
        contextBinding = new LinkedFactory(contextPrimary, scope, 14);
        ContextFactory contextSecondary = new ContextFactory(bindingContext, 16);
        contextSecondaryBinding = new LinkedFactory(contextSecondary, scope, 11);
        SharedProvider shared;
        // shared captures the parent's sharedProvider. It is reused by contextServiceTriple,
        // sequence, serviceConfigBinding (as sharedAlias) and settingsBinding.
        TripleFactory configurationTriple = new TripleFactory(bindingContext, shared = parentBindings.sharedProvider, parentBindings.configurationExtra, 24);
        configurationBinding = new LinkedFactory(configurationTriple, scope, 24);
        stateBinding = new BoundFactory(parentBindings.stateSource, scope, 24);
        ContextFactory contextTertiary = new ContextFactory(bindingContext, 23);
        contextTertiaryBinding = new LinkedFactory(contextTertiary, scope, 26);
        auxiliaryBinding = new BoundFactory(parentBindings.auxiliarySource, scope, 23);
        parentBinding = new IndexedProvider(scope, 14);
        ResourceFactory resources = new ResourceFactory(parentBindings.resourceSource, bindingContext, 7);
        resourceBinding = new LinkedFactory(resources, scope, 23);
        parentSecondaryBinding = new IndexedProvider(scope, 13);
        IndexedProvider valueIndex = new IndexedProvider(parentBindings.valueSource, 17);
        valueBinding = new LinkedFactory(valueIndex, scope, 20);
        CachedProvider network;
        IndexedProvider networkSourceIndex = new IndexedProvider(network = parentBindings.networkSource, 10);
        nestedBinding = new LinkedFactory(networkSourceIndex, scope, 9);
        ContextFactory contextExtra = new ContextFactory(bindingContext, 20);
        contextExtraBinding = new LinkedFactory(contextExtra, scope, 25);
        InstanceProvider configInstance = InstanceProvider.ofNullable(configInput);
        InstanceAdapterFactory configAdapter = new InstanceAdapterFactory(configInstance, 3);
        configBinding = new LinkedFactory(configAdapter, scope, 12);
        ServiceModuleFactory service = this.serviceProvider;
        TripleFactory sharedServiceTriple = new TripleFactory(parentBindings.sharedServiceSource, service, sharedFactory, 20);
        sharedServiceBinding = new LinkedFactory(sharedServiceTriple, scope, 13);
        parentCollectionBinding = new IndexedProvider(scope, 12);
        IndexedProvider trackingIndex = new IndexedProvider(parentBindings.trackerSource, 16);
        trackingBinding = new LinkedFactory(trackingIndex, scope, 19);
        // A second ServiceWrapperFactory over serviceProvider, numbered 5. It is a separate object
        // from the serviceWrapper field, which is numbered 3.
        ServiceWrapperFactory wrapperOfService = new ServiceWrapperFactory(service, 5);
        serviceWrapperBinding = new LinkedFactory(wrapperOfService, scope, 17);
        LinkFactory serviceLink = new LinkFactory(service, parentBindings.linkSource);
        serviceLinkBinding = new LinkedFactory(serviceLink, scope, 5);
        TripleFactory contextServiceTriple = new TripleFactory(bindingContext, service, shared, 23);
        this.contextServiceBinding = new LinkedFactory(contextServiceTriple, scope, 22);
        SequenceFactory sequence = new SequenceFactory(shared, 1);
        sequenceBinding = new LinkedFactory(sequence, scope, 10);
        ContextFactory contextCollection = new ContextFactory(bindingContext, 19);
        // Added to the bindings set with addCollectionProvider, one of only two collection entries
        // there.
        contextCollectionBinding = new LinkedFactory(contextCollection, bindingContext, 16);
        ResourceFactory workerResources = new ResourceFactory(bindingContext, parentBindings.workerSource, 6);
        workerBinding = new LinkedFactory(workerResources, scope, 18);
        ContextFactory contextFinal = new ContextFactory(bindingContext, 15);
        contextFinalBinding = new LinkedFactory(contextFinal, scope, 8);
        CachedProvider stateInput;
        ConfigProvider stateConfig;
        // stateInput and stateConfig are captured inline from the parent. stateInput reaches
        // stateProvider twice, directly and inside stateInputs, and stateConfig is reused by
        // serviceConfigBinding.
        CachedProvider stateInputs = CachedProvider.wrap(new TripleFactory(stateInput = parentBindings.stateInput, stateConfig = parentBindings.configProvider, service, 6));
        this.stateProvider = CachedProvider.wrap(new BoundFactory(stateInput, stateInputs, 6));
        // The same stateWrapper goes into stateBindingGroup here and into loaderCoordinator later.
        stateWrapper = new WrapperFactory(this.stateProvider, 19);
        CachedProvider serviceContext = serviceContextProvider;
        CachedProvider main = this.mainProvider;
        // Needs stateProvider, primaryCache, serviceProvider and mainProvider, all assigned above,
        // plus the parent's monitor and extra sources.
        stateBindingGroup = new GroupFactory(bindingContext, stateWrapper, parentBindings.monitorSource, this.stateProvider, this.primaryCache, service, main, parentBindings.extraSource, parentBindings.extraOptions);
        linkBinding = new LinkFactory(stateInput, service, 1);
        sharedSetBinding = new CompositeFactory(sharedSet, 1);
        ServiceModuleFactory defaultService = new ServiceModuleFactory(serviceModule, 0);
        serviceAdapter = new AdapterFactory(defaultService, 23);
        serviceGroup = new QuadFactory(serviceDerived, serviceCombined, bindingContext, main, 17);
        requestBinding = new InstanceAdapterFactory(this.requestInstance, 4);
        SharedProvider sharedAlias;
        serviceConfigBinding = new TripleFactory(service, sharedAlias = shared, stateConfig, 19);
        // The bindings built from here to settingsBinding are locals, not fields, so they are
        // reachable only through the bindings set.
        CachedProvider cacheResources = CachedProvider.wrap(new ResourceFactory(parentBindings.cacheSource, bindingContext, 2));
        CachedProvider scopeAlias;
        BoundFactory cacheScopeBinding = new BoundFactory(cacheResources, scopeAlias = scope, 22);
        CachedProvider indexAlias;
        // Assigned before nodeBinding on the next line reads it. rtbIndex later binds the same
        // indexProvider to the render queue.
        indexProvider = CachedProvider.wrap(new IndexedProvider(indexAlias = index, 8));
        NodeFactory nodeBinding = new NodeFactory(scopeAlias, sharedFactory, parentBindings.listSource, serviceContext, service, indexProvider, indexAlias, parentBindings.orderSource);
        BoundFactory commonServiceBinding = new BoundFactory(this.commonProvider, serviceWrapper, 25);
        ConfiguredFactory sharedServiceConfig = new ConfiguredFactory(scopeAlias, sharedFactory, serviceContext, service, parentBindings.eventOptions);
        StorageFactory storageBinding = new StorageFactory(bindingContext, network, scopeAlias, 1);
        ContextFactory contextHelperBinding = new ContextFactory(bindingContext, 14);
        // contextHelper (number 13) is kept as a field and feeds settingsBinding and the topics
        // command. contextHelperBinding (number 14) is a separate ContextFactory used only in the
        // bindings set.
        contextHelper = new ContextFactory(bindingContext, 13);
        MultiFactory settingsBinding = new MultiFactory(parentBindings.settingsStore, bindingContext, scopeAlias, contextHelper, service, sharedAlias);
        // Forty individual and two collection entries follow, matching builder(40, 2).
        // this.module.contributedBinding is the only entry taken ready-made from the parent rather
        // than built in this constructor.
        ProviderSetBuilder bindingsBuilder = ProviderSet.builder(40, 2);
        bindingsBuilder.addProvider(serviceStateBinding);
        bindingsBuilder.addProvider(sharedBinding);
        bindingsBuilder.addProvider(mixedBinding);
        bindingsBuilder.addProvider(serviceContextBinding);
        bindingsBuilder.addProvider(contextBinding);
        bindingsBuilder.addProvider(contextSecondaryBinding);
        bindingsBuilder.addProvider(configurationBinding);
        bindingsBuilder.addProvider(stateBinding);
        bindingsBuilder.addProvider(contextTertiaryBinding);
        bindingsBuilder.addProvider(auxiliaryBinding);
        bindingsBuilder.addProvider(parentBinding);
        bindingsBuilder.addProvider(resourceBinding);
        bindingsBuilder.addProvider(parentSecondaryBinding);
        bindingsBuilder.addProvider(valueBinding);
        bindingsBuilder.addProvider(nestedBinding);
        bindingsBuilder.addProvider(contextExtraBinding);
        bindingsBuilder.addProvider(configBinding);
        bindingsBuilder.addProvider(sharedServiceBinding);
        bindingsBuilder.addCollectionProvider(parentCollectionBinding);
        bindingsBuilder.addProvider(trackingBinding);
        bindingsBuilder.addProvider(serviceWrapperBinding);
        bindingsBuilder.addProvider(serviceLinkBinding);
        bindingsBuilder.addProvider(this.contextServiceBinding);
        bindingsBuilder.addProvider(sequenceBinding);
        bindingsBuilder.addCollectionProvider(contextCollectionBinding);
        bindingsBuilder.addProvider(workerBinding);
        bindingsBuilder.addProvider(contextFinalBinding);
        bindingsBuilder.addProvider(stateBindingGroup);
        bindingsBuilder.addProvider(linkBinding);
        bindingsBuilder.addProvider(sharedSetBinding);
        bindingsBuilder.addProvider(serviceAdapter);
        bindingsBuilder.addProvider(serviceGroup);
        bindingsBuilder.addProvider(requestBinding);
        bindingsBuilder.addProvider(serviceConfigBinding);
        bindingsBuilder.addProvider(cacheScopeBinding);
        bindingsBuilder.addProvider(this.module.contributedBinding);
        bindingsBuilder.addProvider(nodeBinding);
        bindingsBuilder.addProvider(commonServiceBinding);
        bindingsBuilder.addProvider(sharedServiceConfig);
        bindingsBuilder.addProvider(storageBinding);
        bindingsBuilder.addProvider(contextHelperBinding);
        bindingsBuilder.addProvider(settingsBinding);
        // The finished bindings set is used in one place: bindingGroup, which carries it into
        // assemblyFactory.
        ProviderSet bindings = bindingsBuilder.build();
        ParentComponent storageParent = this.module;
        CachedProvider storage = ParentComponent.storageSource(storageParent);
        // Shared by bindingGroup, coreFactory, rendererStorageProvider, the pipeline, the network
        // provider and rootNode.
        storageProvider = CachedProvider.wrap(new IndexedProvider(storage, 24));
        BaseProvider storageContext = ParentComponent.contextSource(storageParent);
        CachedProvider input = ParentComponent.inputSource(storageParent);
        QuadFactory bindingGroup = new QuadFactory(storageContext, bindings, storageProvider, input, 18);
        CachedProvider ui = ParentComponent.uiSource(storageParent);
        CachedProvider detail = ParentComponent.detailSource(storageParent);
        // The session chain runs sessionProvider → sessionTransform → a one-entry collection set →
        // sessionConsumer, and ends in assemblyFactory. sessionCache later adds a second
        // TransformFactory over sessionProvider.
        sessionProvider = CachedProvider.wrap(new QuadFactory(ui, detail, this.serviceProvider, serviceWrapper, 3));
        CachedProvider sessionTransform = CachedProvider.wrap(new TransformFactory(sessionProvider, 28));
        ProviderSetBuilder sessionBuilder = ProviderSet.builder(0, 1);
        sessionBuilder.addCollectionProvider(sessionTransform);
        ProviderSet sessionSet = sessionBuilder.build();
        CachedProvider sessionConsumer = CachedProvider.wrap(new SetConsumerFactory(sessionSet, 15));
        ParentComponent assemblyParent = this.module;
        SharedProvider executor = ParentComponent.executorSource(assemblyParent);
        TransformFactory eventBus = ParentComponent.eventBus(assemblyParent);
        // Takes eleven objects, including aggregateProvider, bindingGroup and sessionConsumer, so
        // it must come after all of them. It is a field and also feeds assemblyConfig and
        // rootProvider.
        assemblyFactory = new AssemblyFactory(aggregateProvider, executor, serviceDerived, this.contextComposite, serviceCombined, aggregateServiceProvider, eventBus, this.commonProvider, bindingGroup, this.serviceProvider, sessionConsumer);
        BaseProvider assemblyContext = ParentComponent.contextSource(assemblyParent);
        TransformFactory assemblyBus = ParentComponent.eventBus(assemblyParent);
        // eventBus is called separately for the assemblyFactory, assemblyConfig and provider pair
        // arguments. assemblyConfig also reuses settingsProvider and settingsSource from the
        // settings chain.
        ConfiguredFactory assemblyConfig = new ConfiguredFactory(assemblyContext, assemblyFactory, settingsProvider, settingsSource, assemblyBus, 8);
        TransformFactory providerBus = ParentComponent.eventBus(assemblyParent);
        assemblyProvider = CachedProvider.wrap(new PairFactory(assemblyConfig, providerBus, 29));
        // assemblyIndex (number 6) joins the listener set. assemblyCache near the end is a
        // separate IndexedProvider (number 7) over the same assemblyProvider.
        CachedProvider assemblyIndex = CachedProvider.wrap(new IndexedProvider(assemblyProvider, 6));
        // Five individual and two collection entries, matching builder(5, 2). eventListener and
        // moduleListener are the collection entries.
        ProviderSetBuilder listenerBuilder = ProviderSet.builder(5, 2);
        listenerBuilder.addProvider(primaryDerived);
        listenerBuilder.addProvider(requestListenerProvider);
        listenerBuilder.addProvider(mainListener);
        listenerBuilder.addCollectionProvider(eventListener);
        listenerBuilder.addCollectionProvider(moduleListener);
        listenerBuilder.addProvider(trackerListener);
        listenerBuilder.addProvider(assemblyIndex);
        ProviderSet listeners = listenerBuilder.build();
        // Pairs appModule with the listener set. The rendering pipeline is its consumer.
        listenerSetProvider = CachedProvider.wrap(new PairFactory(appModule, listeners, 12));
        ParentComponent coreParent = this.module;
        // The parent's factoryInstance, context and executor are combined with serviceProvider,
        // sharedFactory, storageProvider and mainProvider. The result becomes the first argument
        // of rootProvider.
        InstanceProvider coreInstance = ParentComponent.factoryInstance(coreParent);
        BaseProvider coreContext = ParentComponent.contextSource(coreParent);
        SharedProvider coreExecutor = ParentComponent.executorSource(coreParent);
        coreFactory = new CoreFactory(coreInstance, coreContext, coreExecutor, this.serviceProvider, sharedFactory, storageProvider, this.mainProvider);
        AdapterFactory measurementAdapter = new AdapterFactory(coreParent.measurementSource, 2);
        CachedProvider inspector = ParentComponent.inspectorSource(coreParent);
        TransformFactory inspectorServerData = new TransformFactory(inspector, 8);
        // Command objects are stored under their exact string keys, so an entry is found only
        // under the string written here. This map has two entries; the settings map below has
        // nine, matching builder(9).
        ValueMapFactoryBuilder measurementCommandsBuilder = ValueMapFactory.builder(2);
        measurementCommandsBuilder.put("setAppMeasurementNPA", measurementAdapter);
        measurementCommandsBuilder.put("setInspectorServerData", inspectorServerData);
        ValueMapFactory measurementCommands = measurementCommandsBuilder.build();
        TransformFactory cookieCommand = new TransformFactory(serviceContextProvider, 10);
        ParentComponent commandsParent = this.module;
        CachedProvider browser = ParentComponent.browserSource(commandsParent);
        TransformFactory renderInBrowserCommand = new TransformFactory(browser, 9);
        TransformFactory urlOptOutBus = ParentComponent.eventBus(commandsParent);
        CachedProvider urlOptOutSetting = CachedProvider.wrap(new OptionFactory(urlOptOutBus, 0));
        TransformFactory verticalOptOutBus = ParentComponent.eventBus(commandsParent);
        OptionFactory verticalOptOutSetting = new OptionFactory(verticalOptOutBus, 1);
        BaseProvider consentContext = ParentComponent.contextSource(commandsParent);
        ContextFactory consentConfigCommand = new ContextFactory(consentContext, 5);
        CachedProvider gestureInspector = ParentComponent.inspectorSource(commandsParent);
        TransformFactory inspectorGestureCommand = new TransformFactory(gestureInspector, 7);
        CachedProvider testModeInspector = ParentComponent.inspectorSource(commandsParent);
        TransformFactory testModeCommand = new TransformFactory(testModeInspector, 11);
        AdaptedProvider privacyConsentCommand = ProviderAdapters.from(DefaultFactories.privacyConsentFactory);
        AdapterFactory topicsCommand = new AdapterFactory(contextHelper, 1);
        ValueMapFactoryBuilder settingsCommandsBuilder = ValueMapFactory.builder(9);
        settingsCommandsBuilder.put("setCookie", cookieCommand);
        settingsCommandsBuilder.put("setRenderInBrowser", renderInBrowserCommand);
        settingsCommandsBuilder.put("contentUrlOptedOutSetting", urlOptOutSetting);
        settingsCommandsBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
        settingsCommandsBuilder.put("setAppMeasurementConsentConfig", consentConfigCommand);
        settingsCommandsBuilder.put("setInspectorGesture", inspectorGestureCommand);
        settingsCommandsBuilder.put("setTestMode", testModeCommand);
        settingsCommandsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentCommand);
        settingsCommandsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsCommand);
        ValueMapFactory settingsCommands = settingsCommandsBuilder.build();
        // Pairs the two command maps. rootProvider receives the pair.
        commandMaps = new PairFactory(measurementCommands, settingsCommands, 2);
        ParentComponent loaderParent = this.module;
        CachedProvider background = loaderParent.backgroundSource;
        CachedProvider loaderInput = ParentComponent.inputSource(loaderParent);
        MixedFactory loaderSources = new MixedFactory(background, loaderParent.handlerSource, loaderInput, 0);
        // Pairs serviceModule with serviceWrapper. loaderProvider, recursiveRenderer, the pipeline
        // and rootProvider all take this one pair.
        serviceWrapperProvider = CachedProvider.wrap(new PairFactory(serviceModule, serviceWrapper, 9));
        CachedProvider loaderUi = ParentComponent.uiSource(loaderParent);
        CachedProvider loaderPage = ParentComponent.pageSource(loaderParent);
        // The only use of loaderModule. The result is shared by loaderCoordinator,
        // recursiveRenderer, rendererSelection and the pipeline.
        this.loaderProvider = CachedProvider.wrap(new ConfiguredFactory(loaderModule, loaderUi, loaderSources, serviceWrapperProvider, loaderPage, 13));
        ServiceModuleFactory coordinatorService = new ServiceModuleFactory(serviceModule, 2);
        CachedProvider coordinatorDefaults = CachedProvider.wrap(DefaultFactories.coordinatorFactory);
        SharedProvider coordinatorExecutor = ParentComponent.executorSource(loaderParent);
        CachedProvider metrics = ParentComponent.metricsSource(loaderParent);
        CachedProvider coordinatorUi = ParentComponent.uiSource(loaderParent);
        CachedProvider extension = ParentComponent.extensionSource(loaderParent);
        // Ten arguments, among them stateWrapper and serviceContextProvider, so it must follow
        // both. rendererSelection and the pipeline take this same coordinator.
        loaderCoordinator = CachedProvider.wrap(new GroupFactory(this.loaderProvider, coordinatorExecutor, stateWrapper, metrics, serviceContextProvider, coordinatorService, coordinatorDefaults, coordinatorUi, extension, 6));
        // selfRef refers to this container while its constructor is still running. Fields assigned
        // after this point, such as rootProvider, are still null if read through it before
        // construction ends.
        InstanceProvider selfInstance = InstanceProvider.of(this.selfRef);
        CachedProvider rendererContext = serviceContextProvider;
        ParentComponent rendererParent = this.module;
        SharedProvider supportExecutor = ParentComponent.executorSource(rendererParent);
        RendererSupportFactory rendererSupport = new RendererSupportFactory(rendererContext, supportExecutor, selfInstance);
        CachedProvider rendererAggregate = aggregateProvider;
        CachedProvider renderTarget = ParentComponent.renderTargetSource(rendererParent);
        thirdPartyRenderer = new QuadFactory(rendererAggregate, renderTarget, rendererParent.clientSource, rendererSupport, 13);
        BaseProvider rendererStorageContext = ParentComponent.contextSource(rendererParent);
        CachedProvider rendererCache = ParentComponent.cacheStore(rendererParent);
        rendererStorageProvider = CachedProvider.wrap(new StorageFactory(rendererStorageContext, rendererCache, storageProvider, 0));
        AdapterFactory keyAdapter = new AdapterFactory(rendererParent.keySource, 10);
        CachedProvider rendererExtension = ParentComponent.extensionSource(rendererParent);
        SharedProvider rendererExecutor = ParentComponent.executorSource(rendererParent);
        AdapterFactory rendererAdapter = ParentComponent.adapterSource(rendererParent);
        CachedProvider rendererSettings = ParentComponent.rendererOptions(rendererParent);
        CachedProvider clientSettings = ParentComponent.clientOptions(rendererParent);
        CachedProvider firstPartyContext;
        // Nine arguments, including rendererStorageProvider and configuredProvider, which are
        // assigned above. Only firstPartyRenderer uses the result.
        CachedProvider firstPartySupport = CachedProvider.wrap(new GroupFactory(firstPartyContext = rendererContext, rendererExtension, rendererStorageProvider, rendererExecutor, rendererAdapter, configuredProvider, keyAdapter, rendererSettings, clientSettings));
        SharedProvider firstPartyExecutor = ParentComponent.executorSource(rendererParent);
        CachedProvider firstPartyHost = ParentComponent.hostOptions(rendererParent);
        CachedProvider firstPartySettings = ParentComponent.rendererOptions(rendererParent);
        RendererFactory firstPartyRenderer = new RendererFactory(firstPartyContext, firstPartyExecutor, this.serviceProvider, firstPartyHost, selfInstance, firstPartySupport, firstPartySettings, this.mainProvider, 1);
        RendererModuleFactory customModule = new RendererModuleFactory(rendererModule, 0);
        InstanceAdapterFactory customInstance = new InstanceAdapterFactory(selfInstance, 2);
        CachedProvider customTarget = ParentComponent.renderTargetSource(rendererParent);
        CachedProvider customAggregate;
        QuadFactory customRenderer = new QuadFactory(customAggregate = rendererAggregate, customTarget, customModule, customInstance, 14);
        CachedProvider customTabsHost = ParentComponent.hostOptions(rendererParent);
        CachedProvider customTabsBrowser = ParentComponent.browserSource(rendererParent);
        QuadFactory customTabsRenderer = new QuadFactory(rendererContext, customTabsHost, selfInstance, customTabsBrowser, 12);
        ServiceModuleFactory recursiveService = new ServiceModuleFactory(serviceModule, 4);
        RendererModuleFactory recursiveModule = new RendererModuleFactory(rendererModule, 1);
        ModuleFactory recursiveModuleFactory = new ModuleFactory(appModule, 14);
        InstanceProvider recursiveInstance = ParentComponent.factoryInstance(rendererParent);
        MultiFactory recursiveRenderer = new MultiFactory(recursiveInstance, recursiveService, recursiveModule, recursiveModuleFactory, this.loaderProvider, serviceWrapperProvider, 6);
        RequestFactory rtbRequest = new RequestFactory(rendererContext, selfInstance, 5);
        CachedProvider rtbQueue = ParentComponent.queueSource(rendererParent);
        BoundFactory rtbIndex = new BoundFactory(indexProvider, rtbQueue, 21);
        CachedProvider rtbTarget = ParentComponent.renderTargetSource(rendererParent);
        QuadFactory rtbRenderer = new QuadFactory(customAggregate, rtbTarget, rtbRequest, rtbIndex, 5);
        // Six entries keyed by renderer name, each found only under its exact string. The
        // aggregate-based renderers (third-party, custom, RTB) share rendererAggregate, and the
        // others take rendererContext.
        ValueMapFactoryBuilder renderersBuilder = ValueMapFactory.builder(6);
        renderersBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        renderersBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        renderersBuilder.put("CustomRenderer", customRenderer);
        renderersBuilder.put("CustomTabsRenderer", customTabsRenderer);
        renderersBuilder.put("RecursiveRenderer", recursiveRenderer);
        renderersBuilder.put("RtbRendererInterstitial", rtbRenderer);
        ValueMapFactory renderers = renderersBuilder.build();
        CachedProvider rendererMap = CachedProvider.wrap(new AdapterFactory(renderers, 9));
        ParentComponent pipelineParent = this.module;
        CachedProvider pipelineCache = ParentComponent.cacheStore(pipelineParent);
        CachedProvider loader = this.loaderProvider;
        CachedProvider coordinator = loaderCoordinator;
        // rendererSelection and the pipeline below take the same rendererMap, loader and
        // coordinator instances.
        RendererSelectionFactory rendererSelection = new RendererSelectionFactory(pipelineCache, rendererMap, loader, coordinator, 3);
        BaseProvider pipelineContext = ParentComponent.contextSource(pipelineParent);
        CachedProvider pipelinePage = ParentComponent.pageSource(pipelineParent);
        CachedProvider pipelineStore = ParentComponent.cacheStore(pipelineParent);
        renderingPipeline = new PipelineFactory(pipelineContext, aggregateProvider, loader, listenerSetProvider, coordinator, pipelinePage, rendererMap, pipelineStore, serviceWrapperProvider, storageProvider, rendererSelection, this.mainProvider);
        // Pairs a state listener with a request listener in a two-entry set. Its consumer becomes
        // stateListenerSet, which rootProvider takes.
        TransformFactory stateListener = new TransformFactory(this.stateProvider, 26);
        CachedProvider requestListener = CachedProvider.wrap(new ListenerFactory(this.requestProvider, 12));
        ProviderSetBuilder stateListenerBuilder = ProviderSet.builder(2, 0);
        stateListenerBuilder.addProvider(stateListener);
        stateListenerBuilder.addProvider(requestListener);
        ProviderSet stateListeners = stateListenerBuilder.build();
        stateListenerSet = CachedProvider.wrap(new SetConsumerFactory(stateListeners, 14));
        emptyInstance = InstanceProvider.ofNullable(null);
        ParentComponent networkParent = this.module;
        BaseProvider networkContext = ParentComponent.contextSource(networkParent);
        ContextFactory networkContextFactory = new ContextFactory(networkContext, 9);
        parentAdapter = new AdapterFactory(networkParent.environmentSource, 21);
        BaseProvider networkConfigContext = ParentComponent.contextSource(networkParent);
        CachedProvider networkStorage = ParentComponent.storageSource(networkParent);
        ConfiguredFactory networkConfig;
        // networkConfig and networkConfigAlias are one object, so networkFactory and networkPair
        // share the same ConfiguredFactory. parentAdapter also feeds the gateway further down.
        ConfiguredFactory networkConfigAlias = networkConfig = new ConfiguredFactory(networkConfigContext, networkParent.dataSource, parentAdapter, networkParent.formatSource, networkStorage, 7);
        CachedProvider networkFactoryStorage = ParentComponent.storageSource(networkParent);
        BaseProvider networkFactoryContext = ParentComponent.contextSource(networkParent);
        SharedProvider networkExecutor = ParentComponent.executorSource(networkParent);
        networkFactory = new ConfiguredFactory(networkContextFactory, networkConfig, networkFactoryStorage, networkFactoryContext, networkExecutor, 6);
        IndexedProvider networkServiceIndex = new IndexedProvider(serviceContextProvider, 5);
        PairFactory networkPair = new PairFactory(networkServiceIndex, networkConfigAlias, 23);
        BaseProvider networkBuilderContext = ParentComponent.contextSource(networkParent);
        CachedProvider networkCache = ParentComponent.cacheStore(networkParent);
        MultiFactory networkProvider = new MultiFactory(networkBuilderContext, this.serviceProvider, networkPair, networkCache, settingsProvider, storageProvider);
        // A one-entry map whose only key is "Network". ProviderMapFactory wraps it, and the result
        // is paired with the extra listeners consumer.
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkProvider);
        ProviderMapFactory networks = new ProviderMapFactory(networkMap);
        // These extra listeners mirror the listener set above: same kinds over the same sources,
        // but new instances with different numbers. For example, mainListenerExtra is numbered 15
        // where mainListener is 16.
        TransformFactory stateListenerExtra = new TransformFactory(this.stateProvider, 25);
        CachedProvider requestListenerExtra = CachedProvider.wrap(new ListenerFactory(this.requestProvider, 14));
        ParentComponent listenersParent = this.module;
        BaseProvider listenersContext = ParentComponent.contextSource(listenersParent);
        SharedProvider listenersExecutor = ParentComponent.executorSource(listenersParent);
        TransformFactory listenersBus = ParentComponent.eventBus(listenersParent);
        CachedProvider environment = ParentComponent.environmentOptions(listenersParent);
        CachedProvider listenersStorage = ParentComponent.storageSource(listenersParent);
        CachedProvider listenersSource = CachedProvider.wrap(new MultiFactory(listenersContext, this.serviceProvider, listenersExecutor, listenersBus, environment, listenersStorage));
        CachedProvider listenersWrapper = CachedProvider.wrap(new WrapperFactory(listenersSource, 16));
        CachedProvider watcherWrapper = CachedProvider.wrap(new WrapperFactory(listenersParent.watcherSource, 14));
        CachedProvider mainListenerExtra = CachedProvider.wrap(new ListenerFactory(this.mainDerived, 15));
        ListenerFactory eventListenerExtra = new ListenerFactory(this.eventProvider, 26);
        ModuleFactory moduleListenerExtra = new ModuleFactory(appModule, 11);
        IndexedProvider trackerListenerExtra = new IndexedProvider(trackerProvider, 2);
        BaseProvider layoutContext = ParentComponent.contextSource(listenersParent);
        CachedProvider layout = ParentComponent.layoutSource(listenersParent);
        ResourceFactory layoutResources = new ResourceFactory(layoutContext, layout, 3);
        CachedProvider layoutAdapter = CachedProvider.wrap(new AdapterFactory(layoutResources, 19));
        // Seven individual and two collection entries, matching builder(7, 2).
        ProviderSetBuilder extraListenersBuilder = ProviderSet.builder(7, 2);
        extraListenersBuilder.addProvider(stateListenerExtra);
        extraListenersBuilder.addProvider(requestListenerExtra);
        extraListenersBuilder.addProvider(listenersWrapper);
        extraListenersBuilder.addProvider(watcherWrapper);
        extraListenersBuilder.addProvider(mainListenerExtra);
        extraListenersBuilder.addCollectionProvider(eventListenerExtra);
        extraListenersBuilder.addCollectionProvider(moduleListenerExtra);
        extraListenersBuilder.addProvider(trackerListenerExtra);
        extraListenersBuilder.addProvider(layoutAdapter);
        ProviderSet extraListeners = extraListenersBuilder.build();
        // networkListeners and rootNode take this one consumer.
        SetConsumerFactory extraListenersConsumer = new SetConsumerFactory(extraListeners, 10);
        PairFactory networkListeners = new PairFactory(networks, extraListenersConsumer, 25);
        ParentComponent rootParent = this.module;
        BaseProvider rootContext = ParentComponent.contextSource(rootParent);
        CachedProvider rootCache = ParentComponent.cacheStore(rootParent);
        ResourceFactory rootResources = new ResourceFactory(rootContext, rootCache, 5);
        AdapterFactory rootAdapter = new AdapterFactory(rootResources, 20);
        CachedProvider aggregate = aggregateProvider;
        PairFactory rootAggregate = new PairFactory(rootAdapter, aggregate, 27);
        BaseProvider nodeContext = ParentComponent.contextSource(rootParent);
        CachedProvider nodeCache = ParentComponent.cacheStore(rootParent);
        ResourceFactory nodeResources = new ResourceFactory(nodeContext, nodeCache, 4);
        BaseProvider gatewayContext = ParentComponent.contextSource(rootParent);
        QuadFactory gateway = new QuadFactory(gatewayContext, rootParent.gatewaySource, rootParent.hostSource, parentAdapter, 10);
        PairFactory nodePair = new PairFactory(nodeResources, gateway, 26);
        ServiceModuleFactory rootService = this.serviceProvider;
        SharedProvider rootExecutor = ParentComponent.executorSource(rootParent);
        CachedProvider rootStorage = ParentComponent.storageSource(rootParent);
        BaseProvider rootContextAgain = ParentComponent.contextSource(rootParent);
        NodeFactory rootNode = new NodeFactory(extraListenersConsumer, nodePair, aggregate, rootService, rootExecutor, rootStorage, storageProvider, rootContextAgain);
        // Thirteen arguments built across the whole constructor, so it comes after all of them.
        // The wrapped RootFactory is the last field derived from aggregateProvider.
        rootProvider = CachedProvider.wrap(new RootFactory(coreFactory, rootService, aggregate, commandMaps, renderingPipeline, stateListenerSet, emptyInstance, networkFactory, assemblyFactory, networkListeners, serviceWrapperProvider, rootAggregate, rootNode));
        // Each remaining new call makes a separate instance. For example, eventSink, eventRelay,
        // eventObserver and eventMonitor are four ListenerFactory objects over the same
        // eventProvider, numbered 24, 22, 29 and 28.
        CachedProvider events = this.eventProvider;
        eventSink = new ListenerFactory(events, 24);
        fixedFactory = new StaticFactory(17);
        CachedProvider state = this.stateProvider;
        stateHandler = new TransformFactory(state, 22);
        eventRelay = new ListenerFactory(events, 22);
        moduleHandler = new ModuleFactory(appModule, 5);
        CachedProvider eventDefaults = CachedProvider.wrap(DefaultFactories.eventFactory);
        defaultEventHandler = new ListenerFactory(eventDefaults, 1);
        serviceBinding = new ServiceModuleFactory(serviceModule, 1);
        stateObserver = new TransformFactory(state, 23);
        CachedProvider requests = this.requestProvider;
        requestObserver = CachedProvider.wrap(new ListenerFactory(requests, 11));
        eventObserver = new ListenerFactory(events, 29);
        moduleObserver = new ModuleFactory(appModule, 4);
        moduleMonitor = new ModuleFactory(appModule, 10);
        stateMonitor = new TransformFactory(state, 21);
        requestMonitor = CachedProvider.wrap(new ListenerFactory(requests, 9));
        eventMonitor = new ListenerFactory(events, 28);
        moduleCallback = new ModuleFactory(appModule, 1);
        presetFactory = new StaticFactory(20);
        defaultFactory = new StaticFactory(22);
        // The non-final fields are assigned from here on. They follow the same pattern over
        // appModule, stateProvider, sessionProvider, requestProvider, mainDerived and
        // eventProvider.
        this.moduleReceiver = new ModuleFactory(appModule, 13);
        stateCache = CachedProvider.wrap(new TransformFactory(this.stateProvider, 24));
        this.sessionCache = CachedProvider.wrap(new TransformFactory(sessionProvider, 27));
        requestCache = CachedProvider.wrap(new ListenerFactory(this.requestProvider, 13));
        mainCache = CachedProvider.wrap(new ListenerFactory(this.mainDerived, 17));
        CachedProvider eventsAgain = this.eventProvider;
        // The only use of extraModule: a ListenerFactory built from the module and eventProvider,
        // not from a number.
        this.extraEventHandler = new ListenerFactory(extraModule, eventsAgain);
        moduleTrigger = new ModuleFactory(appModule, 6);
        moduleFactory = new StaticFactory(appModule);
        this.assemblyCache = CachedProvider.wrap(new IndexedProvider(assemblyProvider, 7));
        eventCollector = new ListenerFactory(eventsAgain, 27);
        this.moduleCollector = new ModuleFactory(appModule, 12);
        // Builds the ProviderSet directly from two lists instead of a builder. The first list is
        // an empty immutable Collections.emptyList(), and the second holds eventCollector and
        // moduleCollector, the same kinds added elsewhere with addCollectionProvider.
        List noIndividual = Collections.emptyList();
        List collectorList = new ArrayList<>(2);
        collectorList.add(eventCollector);
        collectorList.add(this.moduleCollector);
        ProviderSet collectors = new ProviderSet(noIndividual, collectorList);
        collectorSet = CachedProvider.wrap(new SetConsumerFactory(collectors, 13));
        this.moduleSource = new ModuleFactory(appModule, 0);
        this.optionalFactory = new StaticFactory(false, 23);
        moduleSink = new ModuleFactory(appModule, 3);
        this.moduleReporter = new ModuleFactory(appModule, 8);
        // Same direct construction with a one-entry list holding moduleReporter. reporterSet wraps
        // its consumer.
        List noIndividualAgain = Collections.emptyList();
        List reporterList = new ArrayList<>(1);
        reporterList.add(this.moduleReporter);
        ProviderSet reporters = new ProviderSet(noIndividualAgain, reporterList);
        reporterSet = CachedProvider.wrap(new SetConsumerFactory(reporters, 7));
        optionalPresetFactory = new StaticFactory(false, 21);
        optionalDefaultFactory = new StaticFactory(false, 19);
    }

    /**
     * Creates a new ChildContainer on each call, passing the parent component and this container
     * alongside the caller's request and module. selfRef always equals this.
     */
    public final ChildContainer newChild(ChildRequest request, ChildModule childModule) {
        DependencyContainer self = this.selfRef;
        ParentComponent parent = this.module;
        return new ChildContainer(parent, self, request, childModule);
    }
}

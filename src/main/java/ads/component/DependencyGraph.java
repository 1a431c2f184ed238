/*
 * Builds, in a single constructor, the ad component's binding graph from one AppComponent and
 * eight module objects, storing most bindings in public fields. Construction runs in a fixed
 * order: shared roots (configuration, ad modules, loader, clock, signal registry, request,
 * adContext) come first; then the event dispatcher and the name-keyed command map; then a large
 * handler set that feeds the controller and presenter; then the renderer maps and the network
 * pipeline. All of these meet in adLoader. The constructor ends by deriving further event,
 * listener and constant bindings from request, uiState, extrasSignals, tracking and
 * listenerModule. Most wiring reads the same AppComponent through helpers such as
 * AppComponent.contextOf, executorProvider and schedulerOf, which are called again at each use.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the ad component's bindings from the app component and the given modules.
 */
public final class DependencyGraph {
    /**
     * Holds this graph. It is read once, when InstanceFactory.create(this.self) wraps the graph.
     * That wrapper goes to the third-party, RTB and first-party renderer factories, so those
     * factories receive the graph object itself.
     */
    public final DependencyGraph self = this;
    /**
     * The source of nearly every shared binding. Code reads it directly through public fields such
     * as eventBus, storage and networkClient, and through static helpers that take it as an
     * argument. The many locals named clientComponent, handlerComponent, networkComponent and so
     * on all hold this same reference.
     */
    public final AppComponent appComponent;
    public final RendererModule rendererModule;
    /**
     * The AdModuleFactory built from adModule with 3 and shared across config, loader, tracking,
     * handler, controller and network bindings. Other AdModuleFactory objects built later from the
     * same adModule (with 0, 1, 2 and 4) are separate instances and are never this one.
     */
    public final AdModuleFactory adModuleFactory;
    /**
     * A ProviderFactory over appComponent.configurationProvider. It is read by loaderFactory, the
     * controller's handler quad, renderContext, renderingFactory, the network adapter bundle and
     * loaderPipeline.
     */
    public final CD configuration;
    public final CD adConfiguration;
    public final CD loader;
    public final LoaderFactory loaderFactory;
    public final EntryFactory contextEntry;
    public final CD clock;
    public final CD signalRegistry;
    public final CD signals;
    public final CD renderer;
    public final CD signalSources;
    public final CD defaultHandlers;
    public final CD request;
    public final ProviderFactory requestFactory;
    public final CD registry;
    public final LinkFactory storageFactory;
    public final CD storageHandler;
    /**
     * Pairs appComponent.eventBus with the four-entry dispatch set. Consumers include
     * eventContext, adController, both third-party renderer quads, renderingFactory, dispatchLink,
     * loaderPipeline and adLoader.
     */
    public final CD eventDispatcher;
    /**
     * Links adModule with the app context source. It is the most widely shared binding: it feeds
     * the setCookie command, adContextFactory, adContextBinding, eventContext, several handler
     * entries, nativeProcessor, the third-party and first-party adapters, and the network link.
     */
    public final CD adContext;
    public final ContextFactory topicsFactory;
    public final LinkFactory commandHandlers;
    public final CD adFormat;
    public final CD clientSignals;
    public final CD clientInfo;
    public final ProviderFactory clientInfoListener;
    public final InstanceFactory extras;
    public final CD extrasSignals;
    public final CD extrasListener;
    public final CD versionBinding;
    public final CD versionListener;
    public final EventFactory requestListener;
    public final ListenerModuleFactory moduleListener;
    public final CD tracking;
    public final ProviderFactory trackingListener;
    public final ProviderFactory adContextFactory;
    public final CD adContextBinding;
    public final CD eventContext;
    public final PairFactory locationHandler;
    public final RendererModuleFactory rendererModuleFactory;
    public final PairFactory rendererSetHandler;
    public final PairFactory queueHandler;
    public final PairFactory adContextHandler;
    public final PairFactory contextHandler;
    public final PairFactory contextStateHandler;
    public final PairFactory cacheHandler;
    public final JoinFactory locationUpdateHandler;
    public final PairFactory deviceHandler;
    public final JoinFactory versionHandler;
    public final ProviderFactory executorHandler;
    public final PairFactory loggingHandler;
    public final ProviderFactory executorListener;
    public final PairFactory parserHandler;
    public final PairFactory timeHandler;
    public final PairFactory displayHandler;
    public final PairFactory optionsHandler;
    public final PairFactory requestQueueHandler;
    public final ProviderFactory executorCollection;
    public final PairFactory trackingHandler;
    public final PairFactory adConfigHandler;
    public final PairFactory timerHandler;
    public final PairFactory schedulerHandler;
    public final PairFactory schedulerStateHandler;
    public final PairFactory contextCollection;
    public final PairFactory userAgentHandler;
    public final PairFactory contextInfoHandler;
    public final TripleFactory formatHandler;
    /**
     * Joins the UI provider with a triple of UI, UI state source and the shared ad modules.
     * uiStateHolder, stateProcessor and eight CachedProviderFactory bindings are built on it, each
     * with its own integer.
     */
    public final CD uiState;
    public final HolderFactory uiStateHolder;
    public final CD queueBinding;
    public final CD uiConfiguration;
    public final ControllerFactory adController;
    public final CD adPresenter;
    public final CD listeners;
    public final CD nativeProcessor;
    public final RendererModuleFactory rendererSource;
    public final AdModuleFactory adFormatFactory;
    public final ListenerModuleFactory recursiveListener;
    public final ValueMapProvider recursiveRenderers;
    public final CD renderContext;
    public final CD firstPartyProcessor;
    public final RenderingFactory renderingFactory;
    public final CD renderListeners;
    public final InstanceFactory absentInstance;
    public final CD adLoader;
    public final EventFactory requestEvents;
    public final ConstantFactory defaultConstant;
    public final CachedProviderFactory uiStateEvents;
    public final EventFactory requestUpdates;
    public final ListenerModuleFactory listenerEvents;
    public final AdModuleFactory adModuleEvents;
    public final CachedProviderFactory uiStateUpdates;
    public final CD extrasEvents;
    /**
     * From requestCallbacks through listenerFeed the fields are not final. Like the final ones,
     * each is still assigned exactly once, in the constructor below.
     */
    public EventFactory requestCallbacks;
    public ListenerModuleFactory listenerCallbacks;
    public CachedProviderFactory uiStateCallbacks;
    public CD extrasCallbacks;
    public EventFactory requestResults;
    public ListenerModuleFactory listenerResults;
    public ListenerModuleFactory listenerErrors;
    public ConstantFactory disabledConstant;
    public ConstantFactory disabledDefault;
    public ListenerModuleFactory listenerRelay;
    public CD uiStateResults;
    public CD uiConfigurationResults;
    public CD extrasResults;
    public CD versionResults;
    public EventFactory eventRequests;
    public ListenerModuleFactory listenerBridge;
    public ConstantFactory listenerConstant;
    public CD presenterBinding;
    public EventFactory requestClosures;
    public ListenerModuleFactory listenerClosures;
    public CD requestClosureSet;
    public ListenerModuleFactory listenerHooks;
    public ConstantFactory disabledFallback;
    public ListenerModuleFactory listenerFeed;
    public final ListenerModuleFactory listenerSink;
    public final ListenerModuleFactory listenerChannel;
    public final ProviderFactory trackingEvents;
    public final ConstantFactory fixedConstant;
    public final CD listenerSet;

    /**
     * The body has no branches. Each local or field is created before the first binding that takes
     * it, so a step can move only as far up as the last value it reads. For example, loader needs
     * adConfiguration, and adController needs eventDispatcher, contextEntry, adContextBinding,
     * eventContext, clock, the handler quad and uiSetBinding.
     */
    public DependencyGraph(AppComponent appComponent, RequestModule requestModule, RendererModule rendererModule,
            EventModule eventModule, ListenerModule listenerModule, AdModule adModule, ClientModule clientModule,
            ExtrasModule extrasModule, OptionsModule optionsModule) {
        this.appComponent = appComponent;
        this.rendererModule = rendererModule;
        // Must be set before adConfiguration and loader, which read it through the local
        // adModules.
        this.adModuleFactory = new AdModuleFactory(adModule, 3);
        CD configurationProvider = appComponent.configurationProvider;
        configuration = CD.b(new ProviderFactory(configurationProvider, 24));
        AdModuleFactory adModules = this.adModuleFactory;
        // Built from the same AdModuleFactory object as the field, since adModules is only a local
        // alias. It must precede loader, loaderFactory's inputs, adFormat, tracking,
        // uiConfiguration and clockJoin, all of which read it.
        this.adConfiguration = CD.b(new ConfigFactory(adModules, 3));
        // One constant binding is reused six times: by loader, loaderFactory, the renderer set,
        // the request-queue triple, the handler pipeline and the handler assembly.
        ConstantFactory common = StaticBindings.COMMON;
        ContextSource contextSource = appComponent.contextSource;
        // Combines app context, version info, client info, ad modules, adConfiguration, the common
        // constant and the event log. Later readers are loaderFactory, the default-handler triple,
        // versionBinding, stateProcessor, adContextQuad, firstPartyRenderer and renderingFactory.
        this.loader = CD.b(new LoaderFactory(contextSource, appComponent.versionInfo, appComponent.clientInfo, adModules,
                this.adConfiguration, common, appComponent.eventLog));
        InstanceFactory applicationInstance = appComponent.applicationInstance;
        SchedulerSource mainScheduler = appComponent.mainScheduler;
        // A second LoaderFactory with different inputs, including the loader binding above, so it
        // has to come after loader. It is kept without a CD.b wrapper and is finally handed to
        // AdLoaderFactory.
        loaderFactory = new LoaderFactory(applicationInstance, contextSource, mainScheduler, adModules, common,
                configuration, this.loader);
        // Shared by signalRegistry and adController, so both receive the same EntryFactory
        // instance over the context source.
        contextEntry = new EntryFactory(contextSource, 0);
        this.clock = CD.b(DefaultBindings.CLOCK);
        ConstantFactory origin = DefaultBindings.ORIGIN;
        // Needs clock, origin, contextEntry and the main scheduler first. It is read later by the
        // SIGNALS/RENDERER link, by extrasSignals (combined with the extras module) and by the
        // first-party processor and adapter.
        this.signalRegistry = CD.b(new AssemblyFactory(contextSource, contextEntry, mainScheduler, origin, this.clock, 5));
        this.signals = CD.b(StaticBindings.SIGNALS);
        this.renderer = CD.b(DefaultBindings.RENDERER);
        // Signal and renderer providers keyed by their kind.
        LinkedHashMap sourcesByKind = LinkedMaps.newLinkedHashMap(2);
        ProviderKind signalsKind = ProviderKind.SIGNALS;
        CD signalProvider = this.signals;
        // Each provider passes through NullChecks.checkNotNull with the label "provider" before it
        // is put. LinkedHashMap keeps insertion order, so the map iterates SIGNALS first and
        // RENDERER second.
        NullChecks.checkNotNull("provider", signalProvider);
        sourcesByKind.put(signalsKind, signalProvider);
        ProviderKind rendererKind = ProviderKind.RENDERER;
        CD rendererProvider = this.renderer;
        NullChecks.checkNotNull("provider", rendererProvider);
        sourcesByKind.put(rendererKind, rendererProvider);
        ValueMapProvider sourceMap = new ValueMapProvider(sourcesByKind);
        // Links the registry with the two-kind map. The adapted result, signalSources, enters the
        // dispatch set through addCollectionProvider rather than addProvider.
        LinkFactory registeredSources = new LinkFactory(this.signalRegistry, sourceMap, 19);
        signalSources = CD.b(new AdapterFactory(registeredSources, 18));
        // Two providers and no collection entries, matching the two addProvider calls that follow.
        ValueSetProviderBuilder handlerSetBuilder = ValueSetProvider.builder(2, 0);
        handlerSetBuilder.addProvider(StaticBindings.DEFAULT_HANDLER);
        handlerSetBuilder.addProvider(DefaultBindings.FALLBACK_HANDLER);
        ValueSetProvider handlerSet = handlerSetBuilder.build();
        // The default handlers are the loader and the two-entry handler set, plus app settings,
        // wrapped as an EventFactory. They enter the dispatch set as a single provider.
        CD handlerTriple = CD.b(new TripleFactory(this.loader, handlerSet, appComponent.appSettings, 14));
        this.defaultHandlers = CD.b(new EventFactory(handlerTriple, 19));
        // Built from the app's request config and application instance. requestFactory reads it
        // here, and seven later EventFactory bindings use it with the integers 23, 26, 24, 22, 28,
        // 29 and 27.
        this.request = CD.b(new LinkFactory(appComponent.requestConfig, applicationInstance, 20));
        requestFactory = new ProviderFactory(this.request, 0);
        registry = CD.b(DefaultBindings.REGISTRY);
        ContextFactory storageContext = new ContextFactory(contextSource, 10);
        // Kept as a field because presenterAssembly reads it again, besides its use in the storage
        // chain here.
        storageFactory = new LinkFactory(storageContext, appComponent.storage, 28);
        CachedProviderFactory optOutSettings = appComponent.optOutSettings;
        PairFactory storagePair = new PairFactory(storageFactory, optOutSettings, 0);
        PairFactory registryPair = new PairFactory(registry, storagePair, 1);
        // Nests as registry paired with (storage link paired with opt-out settings), then adapted.
        // optOutSettings is read again by the two opted-out-setting commands.
        storageHandler = CD.b(new AdapterFactory(registryPair, 22));
        // Two single providers (defaultHandlers, storageHandler) and two collection entries
        // (signalSources, requestFactory), added alternately. The counts match builder(2, 2).
        ValueSetProviderBuilder dispatchSetBuilder = ValueSetProvider.builder(2, 2);
        dispatchSetBuilder.addCollectionProvider(signalSources);
        dispatchSetBuilder.addProvider(this.defaultHandlers);
        dispatchSetBuilder.addCollectionProvider(requestFactory);
        dispatchSetBuilder.addProvider(storageHandler);
        ValueSetProvider dispatchSet = dispatchSetBuilder.build();
        SetBindingFactory dispatchBinding = new SetBindingFactory(dispatchSet, 24);
        this.eventDispatcher = CD.b(new PairFactory(appComponent.eventBus, dispatchBinding, 29));
        // The same inspector binding feeds three separate CachedProviderFactory objects, with 8, 7
        // and 11. They are registered under setInspectorServerData, setInspectorGesture and
        // setTestMode.
        AdapterFactory measurementNpa = new AdapterFactory(appComponent.measurementSettings, 2);
        CD inspector = appComponent.inspector;
        CachedProviderFactory inspectorServerData = new CachedProviderFactory(inspector, 8);
        // Command handlers looked up by command name.
        LinkedHashMap earlyCommands = LinkedMaps.newLinkedHashMap(2);
        earlyCommands.put("setAppMeasurementNPA", measurementNpa);
        earlyCommands.put("setInspectorServerData", inspectorServerData);
        // The two earlier command names live in their own map, which is kept apart from the
        // nine-entry map built below until commandHandlers links the two.
        ValueMapProvider earlyCommandMap = new ValueMapProvider(earlyCommands);
        ContextSource commandContext = appComponent.contextSource;
        // Has to come before cookie, which is built on it for the setCookie command.
        this.adContext = CD.b(new LinkFactory(adModule, commandContext, 10));
        CachedProviderFactory cookie = new CachedProviderFactory(this.adContext, 10);
        CachedProviderFactory renderInBrowser = new CachedProviderFactory(appComponent.browserSettings, 9);
        // Both opted-out settings read optOutSettings through SettingFactory, with 0 for the
        // content URL and 1 for the content vertical. Only the URL one is wrapped with CD.b.
        CD contentUrlOptOut = CD.b(new SettingFactory(optOutSettings, 0));
        SettingFactory contentVerticalOptOut = new SettingFactory(optOutSettings, 1);
        ContextFactory measurementConsent = new ContextFactory(commandContext, 5);
        CachedProviderFactory inspectorGesture = new CachedProviderFactory(inspector, 7);
        CachedProviderFactory testMode = new CachedProviderFactory(inspector, 11);
        // The only command entry created through SingleChecks.provider.
        SingleCheck privacyConsent = SingleChecks.provider(StaticBindings.PRIVACY_CONSENT);
        // Captured here and used later when eventContext joins the dispatcher with adContext.
        CD dispatcherBinding = this.eventDispatcher;
        // Kept as a field because it serves twice. The topics command adapts it with 1, and the
        // handler bundle near the end of the handler set takes it directly.
        topicsFactory = new ContextFactory(commandContext, 13);
        AdapterFactory topicsApi = new AdapterFactory(topicsFactory, 1);
        // Sized for the nine put calls that follow, one per command name.
        ValueMapProviderBuilder commandBuilder = new ValueMapProviderBuilder(9);
        commandBuilder.put("setCookie", cookie);
        commandBuilder.put("setRenderInBrowser", renderInBrowser);
        commandBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        commandBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        commandBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
        commandBuilder.put("setInspectorGesture", inspectorGesture);
        commandBuilder.put("setTestMode", testMode);
        commandBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        commandBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        ValueMapProvider commandMap = commandBuilder.build();
        // Joins the two-name early map with the nine-name map, for 11 command names with none
        // repeated across the two maps. AdLoaderFactory is its only consumer in this constructor.
        this.commandHandlers = new LinkFactory(earlyCommandMap, commandMap, 2);
        AppComponent clientComponent = this.appComponent;
        CD networkState = clientComponent.networkState;
        // Network state, device info and consent state from the app component become one input to
        // clientSignals.
        TrioFactory networkInfo = new TrioFactory(networkState, clientComponent.deviceInfo, clientComponent.consentState, 0);
        CD formatConfiguration = this.adConfiguration;
        // Reads adModule and adConfiguration. It must precede clientSignals, and it is also read
        // by recursiveRenderer, renderingFactory and adLoader.
        adFormat = CD.b(new LinkFactory(adModule, formatConfiguration, 9));
        // The only place clientModule is used. The resulting client signals feed the native
        // processor, both recursive renderer bundles, the renderer map's choice step and
        // renderingFactory.
        this.clientSignals = CD.b(new AssemblyFactory(clientModule, clientComponent.appSettings, networkInfo, adFormat,
                clientComponent.signalCollector, 13));
        // clientInfo is read both by its listener and by stateProcessor. The listener becomes the
        // first presenter listener.
        clientInfo = CD.b(new PairFactory(clientComponent.contextSource, clientComponent.clientInfo, 28));
        clientInfoListener = new ProviderFactory(clientInfo, 21);
        // extrasModule and optionsModule are the only constructor modules wrapped with
        // InstanceFactory.createNullable. The extras wrapper is read by extrasSignals and by
        // extrasValue in the handler set.
        extras = InstanceFactory.createNullable(extrasModule);
        // extrasSignals feeds six EventFactory bindings with 10, 12, 14, 9, 11 and 13. They serve
        // as listener, render, load, event, callback and result entries.
        extrasSignals = CD.b(new ComboFactory(this.signalRegistry, extras, 1));
        extrasListener = CD.b(new EventFactory(extrasSignals, 10));
        // Joins the loader with the app's version info. Three EventFactory bindings read it later,
        // with 16, 15 and 17.
        versionBinding = CD.b(new JoinFactory(this.loader, clientComponent.versionInfo, 17));
        versionListener = CD.b(new EventFactory(versionBinding, 16));
        requestListener = new EventFactory(this.request, 23);
        moduleListener = new ListenerModuleFactory(listenerModule, 2);
        CD trackingSource = AppComponent.trackingProvider(clientComponent);
        AdModuleFactory trackingAdModules = this.adModuleFactory;
        // The tracking source is paired with the shared ad modules and adConfiguration. Three
        // ProviderFactory bindings read it later, with 3, 2 and 1, for presenter listeners, load
        // listeners and trackingEvents.
        tracking = CD.b(new TripleFactory(trackingSource, trackingAdModules, formatConfiguration, 16));
        trackingListener = new ProviderFactory(tracking, 3);
        adContextFactory = new ProviderFactory(this.adContext, 4);
        // Needs adContextFactory from the previous step. It then serves formatHandler,
        // adContextQuad and adController.
        adContextBinding = CD.b(new LinkFactory(this.adContext, adContextFactory, 24));
        eventContext = CD.b(new JoinFactory(dispatcherBinding, this.adContext, 20));
        CD location = AppComponent.locationProvider(clientComponent);
        ContextSource locationContext = AppComponent.contextOf(clientComponent);
        CD time = AppComponent.timeProvider(clientComponent);
        // Starts the handler entries that end in allHandlers. Most of them pair a binding with a
        // fresh AppComponent.executorProvider result. The exceptions are two JoinFactory handlers,
        // three ProviderFactory handlers over the executor alone, contextCollection (paired with a
        // context source) and several trailing entries built without an executor.
        QuadFactory locationQuad = new QuadFactory(location, trackingAdModules, locationContext, time);
        CD locationExecutor = AppComponent.executorProvider(clientComponent);
        locationHandler = new PairFactory(locationQuad, locationExecutor, 6);
        // Built from rendererModule with 2 and read twice, by rendererAdapter here and by the
        // renderer map near the end. rendererSource is a second, separate factory over the same
        // module with 1.
        rendererModuleFactory = new RendererModuleFactory(rendererModule, 2);
        AdapterFactory rendererAdapter = new AdapterFactory(rendererModuleFactory, 11);
        // One collection entry (the adapted renderer module) and one provider (the common
        // constant). The result is shared by rendererSetPair, requestRenderers and rendererEntry.
        ValueSetProviderBuilder rendererSetBuilder = ValueSetProvider.builder(1, 1);
        rendererSetBuilder.addCollectionProvider(rendererAdapter);
        rendererSetBuilder.addProvider(common);
        ValueSetProvider rendererSet = rendererSetBuilder.build();
        AppComponent handlerComponent = this.appComponent;
        ContextSource rendererContext = AppComponent.contextOf(handlerComponent);
        PairFactory rendererSetPair = new PairFactory(rendererContext, rendererSet, 27);
        CD rendererExecutor = AppComponent.executorProvider(handlerComponent);
        rendererSetHandler = new PairFactory(rendererSetPair, rendererExecutor, 21);
        CD queue = AppComponent.queueProvider(handlerComponent);
        CD events = AppComponent.eventProvider(handlerComponent);
        TrioFactory queueTrio = new TrioFactory(queue, events, handlerComponent.tracker, 1);
        CD queueExecutor = AppComponent.executorProvider(handlerComponent);
        queueHandler = new PairFactory(queueTrio, queueExecutor, 7);
        CD contextProvider = this.adContext;
        ProviderFactory adContextValue = new ProviderFactory(contextProvider, 15);
        CD adContextExecutor = AppComponent.executorProvider(handlerComponent);
        adContextHandler = new PairFactory(adContextValue, adContextExecutor, 15);
        ContextSource handlerContext = AppComponent.contextOf(handlerComponent);
        ContextFactory contextBinding = new ContextFactory(handlerContext, 18);
        CD contextExecutor = AppComponent.executorProvider(handlerComponent);
        contextHandler = new PairFactory(contextBinding, contextExecutor, 14);
        ContextSource stateContext = AppComponent.contextOf(handlerComponent);
        ContextFactory stateBinding = new ContextFactory(stateContext, 16);
        CD stateExecutor = AppComponent.executorProvider(handlerComponent);
        contextStateHandler = new PairFactory(stateBinding, stateExecutor, 11);
        ContextSource cacheContext = AppComponent.contextOf(handlerComponent);
        SchedulerSource cacheScheduler = AppComponent.schedulerOf(handlerComponent);
        TripleFactory cacheTriple = new TripleFactory(cacheContext, cacheScheduler, handlerComponent.cacheStore, 24);
        CD cacheExecutor = AppComponent.executorProvider(handlerComponent);
        cacheHandler = new PairFactory(cacheTriple, cacheExecutor, 24);
        CD updateLocation = AppComponent.locationProvider(handlerComponent);
        CD updateExecutor = AppComponent.executorProvider(handlerComponent);
        locationUpdateHandler = new JoinFactory(updateLocation, updateExecutor, 24);
        ContextSource deviceContext = AppComponent.contextOf(handlerComponent);
        ContextFactory deviceBinding = new ContextFactory(deviceContext, 23);
        CD deviceExecutor = AppComponent.executorProvider(handlerComponent);
        deviceHandler = new PairFactory(deviceBinding, deviceExecutor, 26);
        CD versionExecutor = AppComponent.executorProvider(handlerComponent);
        versionHandler = new JoinFactory(handlerComponent.sdkVersion, versionExecutor, 23);
        new StaticFactory(24);
        CD executor = AppComponent.executorProvider(handlerComponent);
        executorHandler = new ProviderFactory(executor, 14);
        CD logger = AppComponent.loggerProvider(handlerComponent);
        ContextSource loggingContext = AppComponent.contextOf(handlerComponent);
        MergeFactory loggingMerge = new MergeFactory(logger, loggingContext, 7);
        CD loggingExecutor = AppComponent.executorProvider(handlerComponent);
        loggingHandler = new PairFactory(loggingMerge, loggingExecutor, 23);
        new StaticFactory(23);
        CD listenerExecutor = AppComponent.executorProvider(handlerComponent);
        this.executorListener = new ProviderFactory(listenerExecutor, 13);
        CD parser = AppComponent.parserProvider(handlerComponent);
        ProviderFactory parserBinding = new ProviderFactory(parser, 17);
        CD parserExecutor = AppComponent.executorProvider(handlerComponent);
        parserHandler = new PairFactory(parserBinding, parserExecutor, 20);
        CD handlerTime = AppComponent.timeProvider(handlerComponent);
        ProviderFactory timeBinding = new ProviderFactory(handlerTime, 10);
        CD timeExecutor = AppComponent.executorProvider(handlerComponent);
        timeHandler = new PairFactory(timeBinding, timeExecutor, 9);
        ContextSource displayContext = AppComponent.contextOf(handlerComponent);
        ContextFactory displayBinding = new ContextFactory(displayContext, 20);
        CD displayExecutor = AppComponent.executorProvider(handlerComponent);
        displayHandler = new PairFactory(displayBinding, displayExecutor, 25);
        // The only place optionsModule is used. The nullable wrapper passes through
        // SuppliedValueFactory before being paired with an executor.
        InstanceFactory options = InstanceFactory.createNullable(optionsModule);
        SuppliedValueFactory optionsValue = new SuppliedValueFactory(options, 3);
        CD optionsExecutor = AppComponent.executorProvider(handlerComponent);
        optionsHandler = new PairFactory(optionsValue, optionsExecutor, 12);
        AdModuleFactory handlerAdModules = this.adModuleFactory;
        TripleFactory queueRequest = new TripleFactory(handlerComponent.requestQueue, handlerAdModules, common, 20);
        CD requestQueueExecutor = AppComponent.executorProvider(handlerComponent);
        requestQueueHandler = new PairFactory(queueRequest, requestQueueExecutor, 13);
        new StaticFactory(22);
        CD collectionExecutor = AppComponent.executorProvider(handlerComponent);
        executorCollection = new ProviderFactory(collectionExecutor, 12);
        CD handlerTracking = AppComponent.trackingProvider(handlerComponent);
        ProviderFactory trackingBinding = new ProviderFactory(handlerTracking, 16);
        CD trackingExecutor = AppComponent.executorProvider(handlerComponent);
        trackingHandler = new PairFactory(trackingBinding, trackingExecutor, 19);
        ConfigFactory adConfig = new ConfigFactory(handlerAdModules, 5);
        CD adConfigExecutor = AppComponent.executorProvider(handlerComponent);
        adConfigHandler = new PairFactory(adConfig, adConfigExecutor, 17);
        CoupleFactory timerCouple = new CoupleFactory(handlerAdModules, handlerComponent.timer);
        CD timerExecutor = AppComponent.executorProvider(handlerComponent);
        timerHandler = new PairFactory(timerCouple, timerExecutor, 5);
        ContextSource schedulerContext = AppComponent.contextOf(handlerComponent);
        SchedulerSource handlerScheduler = AppComponent.schedulerOf(handlerComponent);
        TripleFactory schedulerTriple = new TripleFactory(schedulerContext, handlerAdModules, handlerScheduler, 23);
        CD schedulerExecutor = AppComponent.executorProvider(handlerComponent);
        schedulerHandler = new PairFactory(schedulerTriple, schedulerExecutor, 22);
        SchedulerSource stateScheduler = AppComponent.schedulerOf(handlerComponent);
        SchedulerFactory schedulerState = new SchedulerFactory(stateScheduler, 1);
        CD schedulerStateExecutor = AppComponent.executorProvider(handlerComponent);
        schedulerStateHandler = new PairFactory(schedulerState, schedulerStateExecutor, 10);
        ContextSource collectionContext = AppComponent.contextOf(handlerComponent);
        ContextFactory collectionBinding = new ContextFactory(collectionContext, 19);
        ContextSource collectionTarget = AppComponent.contextOf(handlerComponent);
        // Pairs a ContextFactory with a second context source rather than an executor. It enters
        // allHandlers through addCollectionProvider, one of the two collection entries there.
        contextCollection = new PairFactory(collectionBinding, collectionTarget, 16);
        ContextSource userAgentContext = AppComponent.contextOf(handlerComponent);
        MergeFactory userAgentMerge = new MergeFactory(userAgentContext, handlerComponent.userAgent, 6);
        CD userAgentExecutor = AppComponent.executorProvider(handlerComponent);
        userAgentHandler = new PairFactory(userAgentMerge, userAgentExecutor, 18);
        ContextSource infoContext = AppComponent.contextOf(handlerComponent);
        ContextFactory infoBinding = new ContextFactory(infoContext, 15);
        CD infoExecutor = AppComponent.executorProvider(handlerComponent);
        contextInfoHandler = new PairFactory(infoBinding, infoExecutor, 8);
        CD boundAdContext = adContextBinding;
        CachedProviderFactory formatBinding = AppComponent.bindingOf(handlerComponent);
        // boundAdContext is adContextBinding under a local name. formatHandler is the one handler
        // entry built as a three-way binding with the app binding helper.
        formatHandler = new TripleFactory(handlerAdModules, boundAdContext, formatBinding, 22);
        // The only place requestModule is used. Its adapter is combined with adContext and the
        // renderer set into one handler entry.
        AdapterFactory requestAdapter = new AdapterFactory(requestModule, 3);
        TripleFactory requestRenderers = new TripleFactory(requestAdapter, contextProvider, rendererSet, 21);
        CD ui = AppComponent.uiProvider(handlerComponent);
        StateSource uiStates = AppComponent.stateOf(handlerComponent);
        // uiTriple must exist before uiState, since uiState joins the UI provider with it.
        CD uiTriple = CD.b(new TripleFactory(ui, uiStates, handlerAdModules, 6));
        CD uiSource = AppComponent.uiProvider(handlerComponent);
        this.uiState = CD.b(new JoinFactory(uiSource, uiTriple, 6));
        // Shared by stateProcessor and nativeProcessor, so both read uiState through the same
        // holder.
        uiStateHolder = new HolderFactory(this.uiState, 19);
        ContextSource processorContext = AppComponent.contextOf(handlerComponent);
        CD memory = AppComponent.memoryProvider(handlerComponent);
        CD loaderBinding = this.loader;
        CD device = AppComponent.deviceProvider(handlerComponent);
        // Takes nine inputs, including uiStateHolder, uiState itself, clientInfo and the loader.
        // Every one of them must already be assigned.
        ProcessorFactory stateProcessor = new ProcessorFactory(processorContext, uiStateHolder, memory, this.uiState,
                clientInfo, handlerAdModules, loaderBinding, device, handlerComponent.viewSettings);
        CD uiCoupleSource = AppComponent.uiProvider(handlerComponent);
        CoupleFactory uiAdModules = new CoupleFactory(uiCoupleSource, handlerAdModules, 1);
        EntryFactory rendererEntry = new EntryFactory(rendererSet, 1);
        AdModuleFactory defaultAdModules = new AdModuleFactory(adModule, 0);
        AdapterFactory adModuleAdapter = new AdapterFactory(defaultAdModules, 23);
        ContextSource quadContext = AppComponent.contextOf(handlerComponent);
        QuadFactory adContextQuad = new QuadFactory(adContextFactory, boundAdContext, quadContext, loaderBinding, 17);
        SuppliedValueFactory extrasValue = new SuppliedValueFactory(extras, 4);
        SchedulerSource tripleScheduler = AppComponent.schedulerOf(handlerComponent);
        StateSource tripleState = AppComponent.stateOf(handlerComponent);
        TripleFactory adModuleTriple = new TripleFactory(handlerAdModules, tripleScheduler, tripleState, 19);
        CD cache = AppComponent.cacheProvider(handlerComponent);
        ContextSource cacheMergeContext = AppComponent.contextOf(handlerComponent);
        // The merged cache and context binding is wrapped with CD.b and then joined with an
        // executor to form the cacheJoin handler entry.
        CD cacheMerge = CD.b(new MergeFactory(cache, cacheMergeContext, 2));
        CD cacheMergeExecutor = AppComponent.executorProvider(handlerComponent);
        JoinFactory cacheJoin = new JoinFactory(cacheMerge, cacheMergeExecutor, 22);
        CD queueSource = AppComponent.queueProvider(handlerComponent);
        // A field because it is read twice: by the handler pipeline and later by rtbQueueJoin on
        // the RTB renderer path.
        queueBinding = CD.b(new ProviderFactory(queueSource, 8));
        CD pipelineExecutor = AppComponent.executorProvider(handlerComponent);
        CD pipelineQueue = AppComponent.queueProvider(handlerComponent);
        PipelineFactory pipeline = new PipelineFactory(pipelineExecutor, common, handlerComponent.rendererConfig,
                contextProvider, handlerAdModules, queueBinding, pipelineQueue, handlerComponent.rendererLimits);
        // Joins clock with adConfiguration as another handler entry, so both roots must be built
        // before this point.
        JoinFactory clockJoin = new JoinFactory(this.clock, this.adConfiguration, 25);
        CD assemblyExecutor = AppComponent.executorProvider(handlerComponent);
        InstanceFactory assemblyInstance = AppComponent.instanceOf(handlerComponent);
        AssemblyFactory assembly = new AssemblyFactory(assemblyExecutor, common, contextProvider, handlerAdModules,
                assemblyInstance);
        ContextSource threeWayContext = AppComponent.contextOf(handlerComponent);
        CD threeWayTime = AppComponent.timeProvider(handlerComponent);
        CD threeWayExecutor = AppComponent.executorProvider(handlerComponent);
        ThreeWayFactory threeWay = new ThreeWayFactory(threeWayContext, threeWayTime, threeWayExecutor, 1);
        ContextSource finalContext = AppComponent.contextOf(handlerComponent);
        ContextFactory finalContextBinding = new ContextFactory(finalContext, 14);
        CachedProviderFactory bundleBinding = AppComponent.bindingOf(handlerComponent);
        ContextSource bundleContext = AppComponent.contextOf(handlerComponent);
        CD bundleExecutor = AppComponent.executorProvider(handlerComponent);
        SchedulerSource bundleScheduler = AppComponent.schedulerOf(handlerComponent);
        // topicsFactory reappears here, so the same topics context binding is reached both through
        // the command map and through the handler set.
        BundleFactory bundle = new BundleFactory(bundleBinding, bundleContext, bundleExecutor, topicsFactory,
                handlerAdModules, bundleScheduler);
        // The arguments 42 and 2 equal the number of addProvider calls and addCollectionProvider calls that follow: 44 entries
        // in total, with executorCollection and contextCollection added through addCollectionProvider. Every other set
        // builder here keeps the same match, for example (5, 2) for the seven presenter listeners.
        ValueSetProviderBuilder allHandlersBuilder = ValueSetProvider.builder(42, 2);
        allHandlersBuilder.addProvider(locationHandler);
        allHandlersBuilder.addProvider(rendererSetHandler);
        allHandlersBuilder.addProvider(queueHandler);
        allHandlersBuilder.addProvider(adContextHandler);
        allHandlersBuilder.addProvider(contextHandler);
        allHandlersBuilder.addProvider(contextStateHandler);
        allHandlersBuilder.addProvider(cacheHandler);
        allHandlersBuilder.addProvider(locationUpdateHandler);
        allHandlersBuilder.addProvider(deviceHandler);
        allHandlersBuilder.addProvider(versionHandler);
        allHandlersBuilder.addProvider(executorHandler);
        allHandlersBuilder.addProvider(loggingHandler);
        allHandlersBuilder.addProvider(this.executorListener);
        allHandlersBuilder.addProvider(parserHandler);
        allHandlersBuilder.addProvider(timeHandler);
        allHandlersBuilder.addProvider(displayHandler);
        allHandlersBuilder.addProvider(optionsHandler);
        allHandlersBuilder.addProvider(requestQueueHandler);
        allHandlersBuilder.addCollectionProvider(executorCollection);
        allHandlersBuilder.addProvider(trackingHandler);
        allHandlersBuilder.addProvider(adConfigHandler);
        allHandlersBuilder.addProvider(timerHandler);
        allHandlersBuilder.addProvider(schedulerHandler);
        allHandlersBuilder.addProvider(schedulerStateHandler);
        allHandlersBuilder.addCollectionProvider(contextCollection);
        allHandlersBuilder.addProvider(userAgentHandler);
        allHandlersBuilder.addProvider(contextInfoHandler);
        allHandlersBuilder.addProvider(formatHandler);
        allHandlersBuilder.addProvider(requestRenderers);
        allHandlersBuilder.addProvider(stateProcessor);
        allHandlersBuilder.addProvider(uiAdModules);
        allHandlersBuilder.addProvider(rendererEntry);
        allHandlersBuilder.addProvider(adModuleAdapter);
        allHandlersBuilder.addProvider(adContextQuad);
        allHandlersBuilder.addProvider(extrasValue);
        allHandlersBuilder.addProvider(adModuleTriple);
        allHandlersBuilder.addProvider(cacheJoin);
        // The only handler entry taken straight from an AppComponent field without any wrapping in
        // this graph.
        allHandlersBuilder.addProvider(this.appComponent.extraHandler);
        allHandlersBuilder.addProvider(pipeline);
        allHandlersBuilder.addProvider(clockJoin);
        allHandlersBuilder.addProvider(assembly);
        allHandlersBuilder.addProvider(threeWay);
        allHandlersBuilder.addProvider(finalContextBinding);
        allHandlersBuilder.addProvider(bundle);
        // The finished handler set is read only by handlerQuad. That quad adds context,
        // configuration and ids, and is passed to adController.
        ValueSetProvider allHandlers = allHandlersBuilder.build();
        AppComponent controllerComponent = this.appComponent;
        ContextSource controllerContext = AppComponent.contextOf(controllerComponent);
        CD controllerIds = AppComponent.idProvider(controllerComponent);
        QuadFactory handlerQuad = new QuadFactory(controllerContext, allHandlers, configuration, controllerIds, 18);
        CD controllerUi = AppComponent.uiProvider(controllerComponent);
        CD controllerDevice = AppComponent.deviceProvider(controllerComponent);
        // Combines UI, device, the shared ad modules and adConfiguration. uiConfiguration is read
        // here through a CachedProviderFactory with 28, and again near the end with 27.
        uiConfiguration = CD.b(new QuadFactory(controllerUi, controllerDevice, this.adModuleFactory, this.adConfiguration, 3));
        CD uiConfigurationBinding = CD.b(new CachedProviderFactory(uiConfiguration, 28));
        // A single collection entry and no providers, matching builder(0, 1). The set then goes
        // through SetBindingFactory before reaching adController.
        ValueSetProviderBuilder uiSetBuilder = ValueSetProvider.builder(0, 1);
        uiSetBuilder.addCollectionProvider(uiConfigurationBinding);
        ValueSetProvider uiSet = uiSetBuilder.build();
        CD uiSetBinding = CD.b(new SetBindingFactory(uiSet, 15));
        AppComponent presenterComponent = this.appComponent;
        SchedulerSource controllerScheduler = AppComponent.schedulerOf(presenterComponent);
        CachedProviderFactory controllerBinding = AppComponent.bindingOf(presenterComponent);
        // Takes eleven inputs and sits where the dispatcher, context, clock, handler and
        // UI-configuration branches meet. It feeds presenterAssembly and, later, AdLoaderFactory.
        adController = new ControllerFactory(this.eventDispatcher, controllerScheduler, adContextFactory, contextEntry,
                adContextBinding, eventContext, controllerBinding, this.clock, handlerQuad, this.adModuleFactory,
                uiSetBinding);
        ContextSource presenterContext = AppComponent.contextOf(presenterComponent);
        CachedProviderFactory presenterCache = AppComponent.bindingOf(presenterComponent);
        AssemblyFactory presenterAssembly = new AssemblyFactory(presenterContext, adController, registry, storageFactory,
                presenterCache, 8);
        CachedProviderFactory presenterExtraCache = AppComponent.bindingOf(presenterComponent);
        // adPresenter links the presenter assembly (controller, registry, storage link, app
        // binding) with another app binding. Two ProviderFactory bindings read it, presenterSource
        // with 6 and presenterBinding with 7.
        adPresenter = CD.b(new LinkFactory(presenterAssembly, presenterExtraCache, 29));
        CD presenterSource = CD.b(new ProviderFactory(adPresenter, 6));
        ValueSetProviderBuilder presenterListenerBuilder = ValueSetProvider.builder(5, 2);
        presenterListenerBuilder.addProvider(clientInfoListener);
        presenterListenerBuilder.addProvider(extrasListener);
        presenterListenerBuilder.addProvider(versionListener);
        presenterListenerBuilder.addCollectionProvider(requestListener);
        presenterListenerBuilder.addCollectionProvider(moduleListener);
        presenterListenerBuilder.addProvider(trackingListener);
        presenterListenerBuilder.addProvider(presenterSource);
        ValueSetProvider presenterListenerSet = presenterListenerBuilder.build();
        // Joins listenerModule with the seven presenter listeners. renderingFactory is the only
        // reader.
        listeners = CD.b(new LinkFactory(listenerModule, presenterListenerSet, 12));
        AdModuleFactory nativeAdModules = new AdModuleFactory(adModule, 2);
        CD nativeOptions = CD.b(StaticBindings.NATIVE_OPTIONS);
        CD signalSource = this.clientSignals;
        AppComponent nativeComponent = this.appComponent;
        SchedulerSource nativeScheduler = AppComponent.schedulerOf(nativeComponent);
        CD nativeMemory = AppComponent.memoryProvider(nativeComponent);
        CD nativeUi = AppComponent.uiProvider(nativeComponent);
        CD nativeCache = AppComponent.cacheProvider(nativeComponent);
        // nativeProcessor uses its own AdModuleFactory with 2 rather than the shared field.
        // rendererChoice and renderingFactory both receive it.
        this.nativeProcessor = CD.b(new ProcessorFactory(signalSource, nativeScheduler, uiStateHolder, nativeMemory,
                this.adContext, nativeAdModules, nativeOptions, nativeUi, nativeCache, 6));
        // rendererSource, adFormatFactory and recursiveListener each feed two bundles:
        // recursiveRenderer here and recursiveBundle later. The two take them in different
        // argument orders.
        rendererSource = new RendererModuleFactory(rendererModule, 1);
        adFormatFactory = new AdModuleFactory(adModule, 4);
        recursiveListener = new ListenerModuleFactory(listenerModule, 14);
        InstanceFactory nativeInstance = AppComponent.instanceOf(nativeComponent);
        BundleFactory recursiveRenderer = new BundleFactory(nativeInstance, rendererSource, adFormatFactory,
                recursiveListener, signalSource, adFormat, 5);
        // Renderers looked up by renderer name.
        ValueMapProviderBuilder recursiveBuilder = ValueMapProvider.builder(1);
        recursiveBuilder.putProvider("RecursiveRendererNative", recursiveRenderer);
        recursiveRenderers = recursiveBuilder.build();
        // Wraps this graph through the self field. The result goes to ThirdPartyAdapterFactory,
        // RtbAdapterFactory and the first-party renderer assembly.
        InstanceFactory graphInstance = InstanceFactory.create(this.self);
        CD thirdPartyContext = this.adContext;
        AppComponent thirdPartyComponent = this.appComponent;
        CD thirdPartyHandlers = AppComponent.handlerProvider(thirdPartyComponent);
        ThirdPartyAdapterFactory thirdPartyAdapter = new ThirdPartyAdapterFactory(thirdPartyContext, graphInstance,
                thirdPartyHandlers, 1);
        CD dispatcher = this.eventDispatcher;
        CD thirdPartySize = AppComponent.sizeProvider(thirdPartyComponent);
        // thirdPartyRenderer and rtbRenderer share the same shape: dispatcher, size provider,
        // renderer source and adapter. The third-party one takes the app's thirdPartyRenderers
        // field, while the RTB one takes queueBinding joined with a queue.
        QuadFactory thirdPartyRenderer = new QuadFactory(dispatcher, thirdPartySize, thirdPartyComponent.thirdPartyRenderers,
                thirdPartyAdapter, 13);
        CD rtbQueue = AppComponent.queueProvider(thirdPartyComponent);
        JoinFactory rtbQueueJoin = new JoinFactory(queueBinding, rtbQueue, 21);
        SchedulerSource rtbScheduler = AppComponent.schedulerOf(thirdPartyComponent);
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(thirdPartyContext, graphInstance, rtbScheduler);
        CD rtbSize = AppComponent.sizeProvider(thirdPartyComponent);
        QuadFactory rtbRenderer = new QuadFactory(dispatcher, rtbSize, rtbQueueJoin, rtbAdapter, 5);
        // Two names, ThirdPartyRenderer and RtbRendererNative, matching builder(2).
        ValueMapProviderBuilder thirdPartyBuilder = ValueMapProvider.builder(2);
        thirdPartyBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyBuilder.putProvider("RtbRendererNative", rtbRenderer);
        ValueMapProvider thirdPartyRenderers = thirdPartyBuilder.build();
        ContextSource firstPartyContextSource = AppComponent.contextOf(this.appComponent);
        // The first-party context and the view link built on it are both wrapped with
        // SingleChecks.provider. The view link is read only by FirstPartyAdapterFactory.
        SingleCheck firstPartyContext = SingleChecks.provider(new ContextFactory(firstPartyContextSource, 3));
        CD firstPartyUi = AppComponent.uiProvider(this.appComponent);
        SingleCheck firstPartyView = SingleChecks.provider(new LinkFactory(firstPartyContext, firstPartyUi, 15));
        AppComponent firstPartyComponent = this.appComponent;
        ContextSource renderContextSource = AppComponent.contextOf(firstPartyComponent);
        CD renderExecutor = AppComponent.executorProvider(firstPartyComponent);
        // renderContext joins context, executor and configuration. It must precede
        // firstPartyProcessor, which takes it as an input.
        renderContext = CD.b(new ThreeWayFactory(renderContextSource, renderExecutor, configuration, 0));
        AdapterFactory nativeSettingsAdapter = new AdapterFactory(firstPartyComponent.nativeSettings, 10);
        CD firstPartyAdContext = this.adContext;
        CD firstPartyCache = AppComponent.cacheProvider(firstPartyComponent);
        SchedulerSource firstPartyScheduler = AppComponent.schedulerOf(firstPartyComponent);
        AdapterFactory firstPartyAdapter = AppComponent.adapterOf(firstPartyComponent);
        CD registeredSignals = this.signalRegistry;
        CD firstPartyReporter = AppComponent.reporterProvider(firstPartyComponent);
        CD firstPartyClient = AppComponent.clientProvider(firstPartyComponent);
        firstPartyProcessor = CD.b(new ProcessorFactory(firstPartyAdContext, firstPartyCache, renderContext,
                firstPartyScheduler, firstPartyAdapter, registeredSignals, nativeSettingsAdapter, firstPartyReporter,
                firstPartyClient));
        CD renderOptions = CD.b(DefaultBindings.RENDER_OPTIONS);
        AdModuleFactory firstPartyAdModules = this.adModuleFactory;
        CD firstPartyHandlers = AppComponent.handlerProvider(firstPartyComponent);
        CD firstPartyIds = AppComponent.idProvider(firstPartyComponent);
        CD firstPartyPolicy = AppComponent.policyProvider(firstPartyComponent);
        // The first-party pipeline includes firstPartyProcessor, so the processor has to be built
        // first. The pipeline and the processor are then both passed to FirstPartyAdapterFactory.
        CD firstPartyPipeline = CD.b(new PipelineFactory(firstPartyAdModules, firstPartyHandlers, firstPartyProcessor,
                firstPartyAdContext, firstPartyIds, firstPartyPolicy, firstPartyComponent.mediaSettings, renderOptions));
        CD adapterCache = AppComponent.cacheProvider(firstPartyComponent);
        SchedulerSource adapterScheduler = AppComponent.schedulerOf(firstPartyComponent);
        AdapterFactory adapterSource = AppComponent.adapterOf(firstPartyComponent);
        CD adapterExecutor = AppComponent.executorProvider(firstPartyComponent);
        CD adapterIds = AppComponent.idProvider(firstPartyComponent);
        CD adapterPolicy = AppComponent.policyProvider(firstPartyComponent);
        CD adapterReporter = AppComponent.reporterProvider(firstPartyComponent);
        CD adapterClient = AppComponent.clientProvider(firstPartyComponent);
        // Takes sixteen inputs. Cache, scheduler, adapter, reporter and client are fetched again
        // through the AppComponent helpers rather than reused from the processor's locals.
        FirstPartyAdapterFactory firstPartyAdapterFactory = new FirstPartyAdapterFactory(firstPartyAdContext,
                firstPartyView, adapterCache, adapterScheduler, adapterSource, registeredSignals, firstPartyAdModules,
                firstPartyPipeline, firstPartyProcessor, adapterExecutor, adapterIds, adapterPolicy,
                firstPartyComponent.mediaSettings, renderOptions, adapterReporter, adapterClient);
        AdapterFactory firstPartyWrapper = new AdapterFactory(firstPartyAdapterFactory, 15);
        // The same adapter factory object is passed twice: once directly and once inside
        // firstPartyWrapper.
        LinkFactory firstPartyLink = new LinkFactory(firstPartyAdapterFactory, firstPartyWrapper, 16);
        CD firstPartySettingsProvider = firstPartyComponent.firstPartySettings;
        // Assembles the graph wrapper, the adapter link, first-party settings, render options and
        // the loader into the single FirstPartyRenderer entry.
        AssemblyFactory firstPartyRenderer = new AssemblyFactory(graphInstance, firstPartyLink, firstPartySettingsProvider,
                renderOptions, this.loader, 11);
        ValueMapProviderBuilder firstPartyBuilder = ValueMapProvider.builder(1);
        firstPartyBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        ValueMapProvider firstPartyRenderers = firstPartyBuilder.build();
        AppComponent rendererComponent = this.appComponent;
        InstanceFactory rendererInstance = AppComponent.instanceOf(rendererComponent);
        CD rendererSignals = this.clientSignals;
        CD recursiveBundle = CD.b(new BundleFactory(rendererInstance, adFormatFactory, recursiveListener, rendererSource,
                rendererComponent.nativeSettings, rendererSignals, 3));
        // Merges the three name maps, four names in total, with recursiveBundle and
        // rendererModuleFactory. rendererChoice and renderingFactory both read the result.
        CD rendererMap = CD.b(new AssemblyFactory(recursiveRenderers, thirdPartyRenderers, firstPartyRenderers,
                recursiveBundle, rendererModuleFactory));
        CD choiceExecutor = AppComponent.executorProvider(rendererComponent);
        CD processorBinding = this.nativeProcessor;
        RendererChoiceFactory rendererChoice = new RendererChoiceFactory(choiceExecutor, rendererMap, rendererSignals,
                processorBinding, 3);
        ContextSource renderingContext = AppComponent.contextOf(rendererComponent);
        CD renderingPolicy = AppComponent.policyProvider(rendererComponent);
        CD renderingExecutor = AppComponent.executorProvider(rendererComponent);
        // Takes twelve inputs, including rendererMap, rendererChoice and nativeProcessor. Both
        // rendererChoice and listeners must already exist here.
        renderingFactory = new RenderingFactory(renderingContext, this.eventDispatcher, rendererSignals, listeners,
                processorBinding, renderingPolicy, rendererMap, renderingExecutor, adFormat, configuration,
                rendererChoice, this.loader);
        CachedProviderFactory uiStateRender = new CachedProviderFactory(this.uiState, 26);
        CD extrasRender = CD.b(new EventFactory(extrasSignals, 12));
        // Two providers, a uiState cache with 26 and an extras event with 12, and no collection
        // entries.
        ValueSetProviderBuilder renderSetBuilder = ValueSetProvider.builder(2, 0);
        renderSetBuilder.addProvider(uiStateRender);
        renderSetBuilder.addProvider(extrasRender);
        ValueSetProvider renderSet = renderSetBuilder.build();
        renderListeners = CD.b(new SetBindingFactory(renderSet, 14));
        // An explicit null goes through createNullable. The result is passed on as one of
        // AdLoaderFactory's inputs.
        absentInstance = InstanceFactory.createNullable(null);
        AppComponent networkComponent = this.appComponent;
        ContextSource networkContext = AppComponent.contextOf(networkComponent);
        ContextFactory networkBinding = new ContextFactory(networkContext, 9);
        // The network client adapter is shared by networkRequest and by the networkStorage quad on
        // the loader's storage path.
        AdapterFactory networkClientAdapter = new AdapterFactory(networkComponent.networkClient, 21);
        ContextSource networkConfigContext = AppComponent.contextOf(networkComponent);
        CD networkSource = AppComponent.networkProvider(networkComponent);
        // networkRequest is read three times: by networkLoader, by networkLink (with an adContext
        // provider) and, through networkLink, by networkAdapter.
        AssemblyFactory networkRequest = new AssemblyFactory(networkConfigContext, networkComponent.networkConfig,
                networkClientAdapter, networkComponent.networkPolicy, networkSource, 7);
        CD networkTarget = AppComponent.networkProvider(networkComponent);
        ContextSource networkLoaderContext = AppComponent.contextOf(networkComponent);
        SchedulerSource networkScheduler = AppComponent.schedulerOf(networkComponent);
        AssemblyFactory networkLoader = new AssemblyFactory(networkBinding, networkRequest, networkTarget,
                networkLoaderContext, networkScheduler, 6);
        ProviderFactory networkAdContext = new ProviderFactory(this.adContext, 5);
        LinkFactory networkLink = new LinkFactory(networkAdContext, networkRequest, 23);
        ContextSource networkAdapterContext = AppComponent.contextOf(networkComponent);
        CD networkExecutor = AppComponent.executorProvider(networkComponent);
        // Combines context, the shared ad modules, the network link, an executor, registry and
        // configuration into the adapter registered under Network.
        BundleFactory networkAdapter = new BundleFactory(networkAdapterContext, this.adModuleFactory, networkLink,
                networkExecutor, registry, configuration);
        // Mediation adapters looked up by adapter name.
        LinkedHashMap adaptersByName = LinkedMaps.newLinkedHashMap(1);
        adaptersByName.put("Network", networkAdapter);
        // A single Network entry, so networkAdapters resolves exactly one adapter name. It is then
        // linked with the load listeners.
        MapProviderFactory networkAdapters = new MapProviderFactory(adaptersByName);
        CachedProviderFactory uiStateLoad = new CachedProviderFactory(this.uiState, 25);
        CD extrasLoad = CD.b(new EventFactory(extrasSignals, 14));
        AppComponent listenerComponent = this.appComponent;
        ContextSource loadContext = AppComponent.contextOf(listenerComponent);
        SchedulerSource loadScheduler = AppComponent.schedulerOf(listenerComponent);
        CachedProviderFactory loadBinding = AppComponent.bindingOf(listenerComponent);
        CD loadEvents = AppComponent.eventProvider(listenerComponent);
        CD loadNetwork = AppComponent.networkProvider(listenerComponent);
        CD loadBundle = CD.b(new BundleFactory(loadContext, this.adModuleFactory, loadScheduler, loadBinding, loadEvents,
                loadNetwork));
        // The load bundle and the app's network listener are each wrapped in a HolderFactory, with
        // 16 and 14, before they join the load listener set.
        CD loadHolder = CD.b(new HolderFactory(loadBundle, 16));
        CD networkListenerHolder = CD.b(new HolderFactory(listenerComponent.networkListener, 14));
        CD versionLoad = CD.b(new EventFactory(versionBinding, 15));
        EventFactory requestLoad = new EventFactory(this.request, 26);
        ListenerModuleFactory listenerLoad = new ListenerModuleFactory(listenerModule, 11);
        ProviderFactory trackingLoad = new ProviderFactory(tracking, 2);
        ContextSource loggerContext = AppComponent.contextOf(listenerComponent);
        CD loadLogger = AppComponent.loggerProvider(listenerComponent);
        MergeFactory loggerMerge = new MergeFactory(loggerContext, loadLogger, 3);
        CD loggerAdapter = CD.b(new AdapterFactory(loggerMerge, 19));
        // Nine entries, seven through addProvider and two through addCollectionProvider. loadListeners is shared by
        // networkLoadLink and loaderPipeline.
        ValueSetProviderBuilder loadSetBuilder = ValueSetProvider.builder(7, 2);
        loadSetBuilder.addProvider(uiStateLoad);
        loadSetBuilder.addProvider(extrasLoad);
        loadSetBuilder.addProvider(loadHolder);
        loadSetBuilder.addProvider(networkListenerHolder);
        loadSetBuilder.addProvider(versionLoad);
        loadSetBuilder.addCollectionProvider(requestLoad);
        loadSetBuilder.addCollectionProvider(listenerLoad);
        loadSetBuilder.addProvider(trackingLoad);
        loadSetBuilder.addProvider(loggerAdapter);
        ValueSetProvider loadSet = loadSetBuilder.build();
        SetBindingFactory loadListeners = new SetBindingFactory(loadSet, 10);
        // The same loadListeners binding appears here, paired with the network adapters, and again
        // inside loaderPipeline.
        LinkFactory networkLoadLink = new LinkFactory(networkAdapters, loadListeners, 25);
        AppComponent loaderComponent = this.appComponent;
        ContextSource mergeContext = AppComponent.contextOf(loaderComponent);
        CD mergeExecutor = AppComponent.executorProvider(loaderComponent);
        MergeFactory loaderMerge = new MergeFactory(mergeContext, mergeExecutor, 5);
        AdapterFactory loaderAdapter = new AdapterFactory(loaderMerge, 20);
        CD loaderDispatcher = this.eventDispatcher;
        // Links a merged context and executor adapter with the event dispatcher. It is one of
        // AdLoaderFactory's inputs.
        LinkFactory dispatchLink = new LinkFactory(loaderAdapter, loaderDispatcher, 27);
        ContextSource cookieContext = AppComponent.contextOf(loaderComponent);
        CD cookieExecutor = AppComponent.executorProvider(loaderComponent);
        MergeFactory cookieMerge = new MergeFactory(cookieContext, cookieExecutor, 4);
        ContextSource storageNetworkContext = AppComponent.contextOf(loaderComponent);
        QuadFactory networkStorage = new QuadFactory(storageNetworkContext, loaderComponent.networkCache,
                loaderComponent.networkHeaders, networkClientAdapter, 10);
        // Joins a cookie merge of context and executor with a quad of network cache, headers and
        // the client adapter. The result is loaderPipeline's storage input.
        LinkFactory storageLink = new LinkFactory(cookieMerge, networkStorage, 26);
        AdModuleFactory loaderAdModules = this.adModuleFactory;
        SchedulerSource loaderScheduler = AppComponent.schedulerOf(loaderComponent);
        CD loaderNetwork = AppComponent.networkProvider(loaderComponent);
        ContextSource loaderContext = AppComponent.contextOf(loaderComponent);
        PipelineFactory loaderPipeline = new PipelineFactory(loadListeners, storageLink, loaderDispatcher, loaderAdModules,
                loaderScheduler, loaderNetwork, configuration, loaderContext);
        // Takes thirteen inputs and is the point where every branch meets: loaders, commands,
        // rendering, render listeners, network loader and link, controller, adFormat, the dispatch
        // link and the loader pipeline.
        adLoader = CD.b(new AdLoaderFactory(loaderFactory, loaderAdModules, loaderDispatcher, this.commandHandlers,
                renderingFactory, renderListeners, absentInstance, networkLoader, adController, networkLoadLink, adFormat,
                dispatchLink, loaderPipeline));
        CD requestSource = this.request;
        // All later bindings derive from request, uiState, extrasSignals, versionBinding,
        // uiConfiguration, adPresenter, tracking, eventModule or listenerModule. Within this
        // constructor, only requestClosures, listenerClosures and listenerStart feed another
        // binding.
        requestEvents = new EventFactory(requestSource, 24);
        defaultConstant = new ConstantFactory(17);
        CD uiStateBinding = this.uiState;
        uiStateEvents = new CachedProviderFactory(uiStateBinding, 22);
        requestUpdates = new EventFactory(requestSource, 22);
        listenerEvents = new ListenerModuleFactory(listenerModule, 5);
        adModuleEvents = new AdModuleFactory(adModule, 1);
        uiStateUpdates = new CachedProviderFactory(uiStateBinding, 21);
        extrasEvents = CD.b(new EventFactory(extrasSignals, 9));
        CD requestTarget = this.request;
        requestCallbacks = new EventFactory(requestTarget, 28);
        listenerCallbacks = new ListenerModuleFactory(listenerModule, 1);
        CD uiStateTarget = this.uiState;
        uiStateCallbacks = new CachedProviderFactory(uiStateTarget, 23);
        CD extrasTarget = extrasSignals;
        extrasCallbacks = CD.b(new EventFactory(extrasTarget, 11));
        requestResults = new EventFactory(requestTarget, 29);
        listenerResults = new ListenerModuleFactory(listenerModule, 4);
        listenerErrors = new ListenerModuleFactory(listenerModule, 10);
        // disabledConstant, disabledDefault and disabledFallback pass false with 20, 22 and 23.
        // defaultConstant and fixedConstant pass only an integer, 17 and 21.
        disabledConstant = new ConstantFactory(false, 20);
        disabledDefault = new ConstantFactory(false, 22);
        listenerRelay = new ListenerModuleFactory(listenerModule, 13);
        this.uiStateResults = CD.b(new CachedProviderFactory(uiStateTarget, 24));
        uiConfigurationResults = CD.b(new CachedProviderFactory(uiConfiguration, 27));
        this.extrasResults = CD.b(new EventFactory(extrasTarget, 13));
        versionResults = CD.b(new EventFactory(versionBinding, 17));
        // The only place eventModule is used. It is paired directly with the request binding.
        eventRequests = new EventFactory(eventModule, requestTarget);
        this.listenerBridge = new ListenerModuleFactory(listenerModule, 6);
        // The one ConstantFactory built from a module rather than from integers or false.
        listenerConstant = new ConstantFactory(listenerModule);
        presenterBinding = CD.b(new ProviderFactory(adPresenter, 7));
        requestClosures = new EventFactory(requestTarget, 27);
        listenerClosures = new ListenerModuleFactory(listenerModule, 12);
        List noProviders = Collections.emptyList();
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(requestClosures);
        collectionProviders.add(listenerClosures);
        // Built with the ValueSetProvider constructor instead of a builder. It takes an empty
        // immutable provider list and a two-element list holding requestClosures and
        // listenerClosures as collection entries.
        ValueSetProvider closureSet = new ValueSetProvider(noProviders, collectionProviders);
        requestClosureSet = CD.b(new SetBindingFactory(closureSet, 13));
        listenerHooks = new ListenerModuleFactory(listenerModule, 0);
        disabledFallback = new ConstantFactory(false, 23);
        this.listenerFeed = new ListenerModuleFactory(listenerModule, 3);
        this.listenerSink = new ListenerModuleFactory(listenerModule, 15);
        listenerChannel = new ListenerModuleFactory(listenerModule, 7);
        trackingEvents = new ProviderFactory(tracking, 1);
        fixedConstant = new ConstantFactory(21);
        ListenerModuleFactory listenerStart = new ListenerModuleFactory(listenerModule, 8);
        // A single addCollectionProvider entry and no addProvider entries, matching (0, 1).
        ValueSetProviderBuilder finalSetBuilder = ValueSetProvider.builder(0, 1);
        finalSetBuilder.addCollectionProvider(listenerStart);
        ValueSetProvider finalSet = finalSetBuilder.build();
        // The last field assigned. It binds a one-entry set holding the ListenerModuleFactory
        // built with 8.
        listenerSet = CD.b(new SetBindingFactory(finalSet, 7));
    }
}

/*
 * Builds an ads dependency graph in one constructor pass and exposes it through three accessors.
 * The constructor takes the parent graph, configuration, app context and a few optional sources,
 * and creates each node from the nodes built before it. A handful of instances are shared across
 * many consumers, chiefly executor, getContext, appContextProvider, permissionProvider,
 * dispatchProvider, sharedLoader and config. The main line runs from signal and config sets into
 * dispatcher, orchestrator and finally a Pipeline stored in loaderHolder, which enableInternal
 * reads. Nothing is reassigned after construction, so the accessors only read what the constructor
 * set.
 */
package ads.component;

import java.util.LinkedHashMap;

/**
 * Ad graph built on top of the parent graph; wires the providers used to load and render ads.
 */
public final class AdsComponent implements AdsGraph {
  /** Handed to providers that need this component. */
  public final AdsComponent selfRef = this;

  /**
   * Read through this.parent for topicsSupplier and sharedSignal, and through adsParent directly
   * everywhere else in the constructor; both refer to the same object once the first constructor
   * line has run.
   */
  public final AdsParent parent;

  /**
   * Passed to each ContextFactory and to the app-context Pairer instances; getContextInfo reads
   * its contextInfo field.
   */
  public final AppContext appContext;

  /**
   * Feeds every Writer built below, the configCounter and configPairProvider; getConfigInfo reads
   * its configInfo field.
   */
  public final Config config;

  /**
   * Created before almost everything else because ioExecutor, getContext, sessionManager and many
   * signals take it as an argument.
   */
  public final ContextFactory executor;

  /**
   * Wraps the parent's event source and is shared by sessionManager, the signal aggregator,
   * orchestrator, scannerProvider, the network gatherer and the load composer.
   */
  public final Provider sharedLoader;

  public final Provider ioExecutor;

  /**
   * Shared by sessionManager, the context merger, renderCombinerProvider, the context aggregator,
   * the user connector, the first-party opener and orchestrator, so all of them receive the same
   * instance.
   */
  public final Provider getContext;

  /**
   * Passed as the first argument to the Pipeline behind loaderHolder.
   */
  public final Loader sessionManager;

  /**
   * Built from the parent config source and handed to scheduler and to dispatcher.
   */
  public final Gate getAdsSdk;

  public final Provider clockProvider;

  /**
   * Shared by the slot map pairer, requestBrokerProvider and the settings connector.
   */
  public final Provider scheduler;

  public final Provider signalsProvider;

  public final Provider rendererProvider;

  public final Provider slotMapProvider;

  public final Provider contextReaderProvider;

  /**
   * Read by many separate Reader instances built below, each created with a different number, plus
   * loaderWrapper.
   */
  public final Provider permissionProvider;

  public final Binder loaderWrapper;

  public final Provider listenerProvider;

  public final Pairer eventPairer;

  public final Provider queryProvider;

  public final Provider dispatchProvider;

  /**
   * The most widely shared provider after getContext: cookie wrapper, binders, connectors,
   * brokers, composers and joiners all take it.
   */
  public final Provider appContextProvider;

  public final Supplier topicsSupplier;

  public final Pairer settersPairer;

  public final Provider appConfigProvider;

  public final Provider uploadProvider;

  public final Provider viewProvider;

  public final Binder viewBinder;

  /**
   * Built with ofNullable, so it may hold nothing when requestSource is null;
   * requestBrokerProvider and the request Factory read from it.
   */
  public final Holder requestHolder;

  public final Provider requestBrokerProvider;

  public final Provider requestReaderProvider;

  public final Provider renderCombinerProvider;

  public final Provider renderReaderProvider;

  public final Reader permissionReader;

  public final Writer configWriter;

  public final Provider inspectorMergerProvider;

  public final Binder inspectorBinder;

  public final Binder appContextBinder;

  public final Provider appContextPairProvider;

  public final Provider dispatchCombinerProvider;

  public final Selector sessionSignal;

  public final Selector counterSignal;

  public final Selector identitySignal;

  public final Selector appContextSignal;

  public final Selector configSignal;

  public final Selector deviceSignal;

  public final Selector userSignal;

  public final Combiner globalSignal;

  public final Selector displaySignal;

  public final Combiner updateSignal;

  public final Binder executorBinder;

  public final Selector localSignal;

  public final Binder executorStateBinder;

  public final Selector jobSignal;

  public final Selector timeSignal;

  public final Selector screenSignal;

  public final Selector gateSignal;

  public final Selector storageSignal;

  public final Binder executorSetBinder;

  public final Selector metricsSignal;

  public final Selector resolverSignal;

  public final Selector listenerSignal;

  public final Selector taskSignal;

  public final Selector sequenceSignal;

  public final Selector contextSignal;

  public final Selector webSignal;

  public final Selector supplierSignal;

  public final Provider userCombinerProvider;

  public final Lister userLister;

  public final Provider queueBinderProvider;

  public final Provider aggregatorProvider;

  /**
   * Built late in the constructor because it needs signalAggregator and the aggregator collector,
   * which depend on most of the signals above.
   */
  public final Dispatcher dispatcher;

  public final Provider dispatchPairProvider;

  public final Provider configPairProvider;

  public final Provider connectorProvider;

  public final Provider scannerProvider;

  /**
   * Consumes configPairProvider, connectorProvider and the renderer mapper, so it must be built
   * after all three.
   */
  public final Orchestrator orchestrator;

  public final Provider userSetProvider;

  public final Holder emptyHolder;

  public final Mapper encoderMapper;

  public final Joiner decoderJoiner;

  /**
   * Holds the Pipeline that enableInternal returns; it is the last node built from the main
   * dependency chain.
   */
  public final Provider loaderHolder;

  public final Reader permissionStatusReader;

  public final Counter statusCounter;

  public final Wrapper userStatusWrapper;

  public final Reader permissionStateReader;

  public final Writer stateWriter;

  public final ContextFactory stateContextFactory;

  public final Wrapper userStateWrapper;

  public final Provider requestStateProvider;

  public final Reader permissionResultReader;

  public final Writer resultWriter;

  public final Writer resultStateWriter;

  public final Wrapper userResultWrapper;

  public final Provider requestResultProvider;

  public final Reader permissionEventReader;

  public final Writer eventWriter;

  public final Counter eventCounter;

  public final Counter eventStateCounter;

  public final Writer eventStateWriter;

  public final Provider userEventProvider;

  public final Provider aggregatorEventProvider;

  public final Provider requestEventProvider;

  public final Provider renderEventProvider;

  public final Reader readyReader;

  public final Writer readyWriter;

  public final Counter configCounter;

  public final Provider dispatchBinderProvider;

  public final Provider permissionSetProvider;

  public final Writer baseWriter;

  public final Counter closingCounter;

  public final Writer closingWriter;

  public final Provider writerSetProvider;

  public final Counter extraCounter;

  public final Counter lastCounter;

  /**
   * readyState is used only by readyReader, uploader only by uploadProvider, and requestSource and
   * gateSource are both wrapped with Holder.ofNullable, so those two may be null. Every node is
   * built exactly once here; the statement order follows the dependencies, because each
   * constructor call reads fields or locals assigned earlier.
   */
  public AdsComponent(AdsParent adsParent, ReadyState readyState, Config config, AppContext appContext, Uploader uploader, RequestSource requestSource, GateSource gateSource) {
    this.parent = adsParent;
    this.appContext = appContext;
    this.config = config;
    // Must come first among the nodes: ioExecutor on the next lines and getContext both take it.
    this.executor = new ContextFactory(appContext, 3);
    this.sharedLoader = Provider.of(new Binder(adsParent.eventSource, 24));
    this.ioExecutor = Provider.of(new Resolver(executor, 3));
    // A local alias reused by getContext, sessionManager, counterSet, storageSignal,
    // localeComposer and requestJoiner, so they all share one counter.
    Counter baseCounter = Constants.BASE_COUNTER;
    ConfigSource configSource = adsParent.configSource;
    // configSource is kept as a local so the same parent source is passed here, to sessionManager,
    // getAdsSdk and scheduler.
    this.getContext = Provider.of(new Loader(configSource, adsParent.renderSource, adsParent.overlaySource, executor, ioExecutor, baseCounter, adsParent.clockSource));
    Holder parentRequestHolder = adsParent.requestHolder;
    TaskSource taskSource = adsParent.taskSource;
    // Needs sharedLoader and getContext, so those two fields have to be assigned before this line.
    this.sessionManager = new Loader(parentRequestHolder, configSource, taskSource, executor, baseCounter, sharedLoader, getContext);
    this.getAdsSdk = new Gate(configSource, 0);
    this.clockProvider = Provider.of(Defaults.CLOCK);
    // Takes getAdsSdk and clockProvider, which is why both are assigned just before.
    this.scheduler = Provider.of(new Joiner(configSource, getAdsSdk, taskSource, Defaults.WORKER, clockProvider, 5));
    this.signalsProvider = Provider.of(Constants.SIGNALS);
    this.rendererProvider = Provider.of(Defaults.RENDERER);
    // The map holds two entries in insertion order, SIGNALS then RENDERER; each provider is
    // checked with requireNonNull before it is put in.
    LinkedHashMap slotMap = MapUtil.linked(2);
    Provider signals = this.signalsProvider;
    Assumptions.requireNonNull("provider", signals);
    slotMap.put(SlotKey.SIGNALS, signals);
    Provider renderer = this.rendererProvider;
    Assumptions.requireNonNull("provider", renderer);
    slotMap.put(SlotKey.RENDERER, renderer);
    MapFactory slotFactory = new MapFactory(slotMap);
    // The slot map is wrapped by a Pairer over scheduler and then by a Mapper, and the result is
    // stored as a provider.
    this.slotMapProvider = Provider.of(new Mapper(new Pairer(scheduler, slotFactory, 19), 18));
    // Every SetFactory builder in this constructor is created with the number of add calls and
    // then the number of addRaw calls that follow it. Here that is 2 and 0, because two elements
    // are added and none raw.
    Builder contextElements = SetFactory.builder(2, 0);
    contextElements.add(Constants.PRIMARY_ELEMENT);
    contextElements.add(Defaults.SECONDARY_ELEMENT);
    SetFactory contextSet = contextElements.build();
    // Merges getContext, the two-element contextSet and the parent upload source;
    // contextReaderProvider reads from it.
    Provider contextMerger = Provider.of(new Merger(getContext, contextSet, adsParent.uploadSource, 14));
    this.contextReaderProvider = Provider.of(new Reader(contextMerger, 19));
    this.permissionProvider = Provider.of(new Pairer(adsParent.permissionSource, parentRequestHolder, 20));
    this.loaderWrapper = new Binder(permissionProvider, 0);
    this.listenerProvider = Provider.of(Defaults.LISTENER);
    // Shared later by queryProvider and dispatchJoiner.
    this.eventPairer = new Pairer(new Supplier(configSource, 10), adsParent.eventQueue, 28);
    Wrapper queryWrapper = adsParent.queryWrapper;
    // Nests Selectors so that listenerProvider sits outside a Selector built over eventPairer and
    // the parent query wrapper, and wraps the whole in a Mapper.
    this.queryProvider = Provider.of(new Mapper(new Selector(listenerProvider, new Selector(eventPairer, queryWrapper, 0), 1), 22));
    // Two elements are added (contextReaderProvider, queryProvider) and two raw (slotMapProvider,
    // loaderWrapper), matching the builder arguments 2 and 2.
    Builder dispatchElements = SetFactory.builder(2, 2);
    dispatchElements.addRaw(slotMapProvider);
    dispatchElements.add(contextReaderProvider);
    dispatchElements.addRaw(loaderWrapper);
    dispatchElements.add(queryProvider);
    SetFactory dispatchSet = dispatchElements.build();
    // Shared as dispatchProvider by dispatchCombinerProvider, dispatcher, orchestrator, the
    // third-party and RTB aggregators, the dispatch pairer, the load composer and the Pipeline.
    this.dispatchProvider = Provider.of(new Selector(adsParent.dispatchSource, new SetCollector(dispatchSet, 24), 29));
    Mapper npaMapper = new Mapper(adsParent.measurementSource, 2);
    Provider inspectorSource = adsParent.inspectorSource;
    Wrapper inspectorDataWrapper = new Wrapper(inspectorSource, 8);
    // The two entries are keyed by setter names and pair with the nine hooks below to form
    // settersPairer.
    LinkedHashMap setterMap = MapUtil.linked(2);
    setterMap.put("setAppMeasurementNPA", npaMapper);
    setterMap.put("setInspectorServerData", inspectorDataWrapper);
    MapFactory setterFactory = new MapFactory(setterMap);
    // Reads the same parent config source as configSource above, kept under a second local name.
    ConfigSource contextConfigSource = adsParent.configSource;
    this.appContextProvider = Provider.of(new Pairer(appContext, contextConfigSource, 10));
    Wrapper cookieWrapper = new Wrapper(appContextProvider, 10);
    Wrapper browserWrapper = new Wrapper(adsParent.browserSource, 9);
    // The URL opt-out handler is wrapped in Provider.of while the vertical one below is put into
    // the hook map directly; both read queryWrapper and differ only in their second argument.
    Provider urlOptOut = Provider.of(new OptOutHandler(queryWrapper, 0));
    OptOutHandler verticalOptOut = new OptOutHandler(queryWrapper, 1);
    Supplier consentSupplier = new Supplier(contextConfigSource, 5);
    Wrapper gestureWrapper = new Wrapper(inspectorSource, 7);
    Wrapper testModeWrapper = new Wrapper(inspectorSource, 11);
    Hook privacyHook = HookFactory.create(Constants.PRIVACY_CONSENT);
    // Kept as a field because topicsGatherer reuses the same instance later; built from
    // this.parent.configSource, which is assigned by the first constructor line.
    this.topicsSupplier = new Supplier(this.parent.configSource, 13);
    Mapper topicsMapper = new Mapper(topicsSupplier, 1);
    // Sized for the nine puts that follow.
    MapBuilder hookBuilder = new MapBuilder(9);
    hookBuilder.put("setCookie", cookieWrapper);
    hookBuilder.put("setRenderInBrowser", browserWrapper);
    hookBuilder.put("contentUrlOptedOutSetting", urlOptOut);
    hookBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
    hookBuilder.put("setAppMeasurementConsentConfig", consentSupplier);
    hookBuilder.put("setInspectorGesture", gestureWrapper);
    hookBuilder.put("setTestMode", testModeWrapper);
    hookBuilder.put("setPrivacyPreservingApiConsent", privacyHook);
    hookBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsMapper);
    MapFactory hookFactory = hookBuilder.build();
    // Combines the two-entry setter map with the nine-entry hook map; the result is one of the
    // Pipeline's inputs.
    this.settersPairer = new Pairer(setterFactory, hookFactory, 2);
    Matcher storeMatcher = new Matcher(adsParent.storeSource, adsParent.historySource, adsParent.cacheSource, 0);
    this.appConfigProvider = Provider.of(new Pairer(appContext, ioExecutor, 9));
    // uploadProvider is reused by the connector, the recursive renderer joiner, rendererSwitcher
    // and orchestrator.
    this.uploadProvider = Provider.of(new Joiner(uploader, adsParent.uploadSource, storeMatcher, appConfigProvider, adsParent.fetchSource, 13));
    ConfigSource viewConfigSource = adsParent.configSource;
    this.viewProvider = Provider.of(new Selector(viewConfigSource, adsParent.overlaySource, 28));
    this.viewBinder = new Binder(viewProvider, 21);
    // requestSource may be null, so the holder may be empty.
    this.requestHolder = Holder.ofNullable(requestSource);
    this.requestBrokerProvider = Provider.of(new Broker(scheduler, requestHolder, 1));
    this.requestReaderProvider = Provider.of(new Reader(requestBrokerProvider, 10));
    this.renderCombinerProvider = Provider.of(new Combiner(getContext, adsParent.renderSource, 17));
    this.renderReaderProvider = Provider.of(new Reader(renderCombinerProvider, 16));
    this.permissionReader = new Reader(permissionProvider, 23);
    this.configWriter = new Writer(config, 2);
    this.inspectorMergerProvider = Provider.of(new Merger(adsParent.inspectorSource, executor, ioExecutor, 16));
    this.inspectorBinder = new Binder(inspectorMergerProvider, 3);
    this.appContextBinder = new Binder(appContextProvider, 4);
    this.appContextPairProvider = Provider.of(new Pairer(appContextProvider, appContextBinder, 24));
    this.dispatchCombinerProvider = Provider.of(new Combiner(dispatchProvider, appContextProvider, 20));
    // Each signal pairs one source node with either the parent dispatch source or the parent
    // executor; all of them are collected into signalSet further down.
    this.sessionSignal = new Selector(new Aggregator(adsParent.sessionSource, executor, viewConfigSource, adsParent.notifierSource), adsParent.dispatchSource, 6);
    Builder counterElements = SetFactory.builder(1, 0);
    counterElements.add(baseCounter);
    SetFactory counterSet = counterElements.build();
    Provider dispatchSource = adsParent.dispatchSource;
    // Wraps counterSet, the one-element set built from baseCounter, and is then paired with the
    // dispatch source.
    this.counterSignal = new Selector(new Selector(adsParent.configSource, counterSet, 27), dispatchSource, 21);
    this.identitySignal = new Selector(new Matcher(adsParent.identitySource, adsParent.queueSource, adsParent.trackingSource, 1), dispatchSource, 7);
    this.appContextSignal = new Selector(new Binder(appContextProvider, 15), dispatchSource, 15);
    // From here on the parent's sources are read through AdsParent's static accessors such as
    // configSourceOf and executorOf rather than through direct field access.
    this.configSignal = new Selector(new Supplier(AdsParent.configSourceOf(adsParent), 18), AdsParent.executorOf(adsParent), 14);
    this.deviceSignal = new Selector(new Supplier(AdsParent.configSourceOf(adsParent), 16), AdsParent.executorOf(adsParent), 11);
    this.userSignal = new Selector(new Merger(AdsParent.configSourceOf(adsParent), AdsParent.taskSourceOf(adsParent), adsParent.userSource, 24), AdsParent.executorOf(adsParent), 24);
    this.globalSignal = new Combiner(AdsParent.globalProviderOf(adsParent), AdsParent.executorOf(adsParent), 24);
    this.displaySignal = new Selector(new Supplier(AdsParent.configSourceOf(adsParent), 23), AdsParent.executorOf(adsParent), 26);
    this.updateSignal = new Combiner(adsParent.updateSource, AdsParent.executorOf(adsParent), 23);
    new Marker(24);
    this.executorBinder = new Binder(AdsParent.executorOf(adsParent), 14);
    this.localSignal = new Selector(new Transformer(AdsParent.localProviderOf(adsParent), AdsParent.configSourceOf(adsParent), 7), AdsParent.executorOf(adsParent), 23);
    new Marker(23);
    this.executorStateBinder = new Binder(AdsParent.executorOf(adsParent), 13);
    this.jobSignal = new Selector(new Binder(AdsParent.jobProviderOf(adsParent), 17), AdsParent.executorOf(adsParent), 20);
    this.timeSignal = new Selector(new Binder(AdsParent.timeProviderOf(adsParent), 10), AdsParent.executorOf(adsParent), 9);
    this.screenSignal = new Selector(new Supplier(AdsParent.configSourceOf(adsParent), 20), AdsParent.executorOf(adsParent), 25);
    // gateSource may be null, so it goes through Holder.ofNullable before Factory receives it.
    this.gateSignal = new Selector(new Factory(Holder.ofNullable(gateSource), 3), AdsParent.executorOf(adsParent), 12);
    this.storageSignal = new Selector(new Merger(adsParent.storageSource, executor, baseCounter, 20), AdsParent.executorOf(adsParent), 13);
    new Marker(22);
    this.executorSetBinder = new Binder(AdsParent.executorOf(adsParent), 12);
    this.metricsSignal = new Selector(new Binder(AdsParent.metricsProviderOf(adsParent), 16), AdsParent.executorOf(adsParent), 19);
    this.resolverSignal = new Selector(new Resolver(executor, 5), AdsParent.executorOf(adsParent), 17);
    this.listenerSignal = new Selector(new Keeper(executor, adsParent.listenerSource), AdsParent.executorOf(adsParent), 5);
    this.taskSignal = new Selector(new Merger(AdsParent.configSourceOf(adsParent), executor, AdsParent.taskSourceOf(adsParent), 23), AdsParent.executorOf(adsParent), 22);
    this.sequenceSignal = new Selector(new Sequencer(AdsParent.taskSourceOf(adsParent), 1), AdsParent.executorOf(adsParent), 10);
    this.contextSignal = new Selector(new Supplier(AdsParent.configSourceOf(adsParent), 19), AdsParent.configSourceOf(adsParent), 16);
    this.webSignal = new Selector(new Transformer(AdsParent.configSourceOf(adsParent), adsParent.webSource, 6), AdsParent.executorOf(adsParent), 18);
    this.supplierSignal = new Selector(new Supplier(AdsParent.configSourceOf(adsParent), 15), AdsParent.executorOf(adsParent), 8);
    Provider userMerger = Provider.of(new Merger(AdsParent.userProviderOf(adsParent), AdsParent.linkSourceOf(adsParent), executor, 6));
    this.userCombinerProvider = Provider.of(new Combiner(AdsParent.userProviderOf(adsParent), userMerger, 6));
    this.userLister = new Lister(userCombinerProvider, 19);
    // userConnector is built from userLister and userCombinerProvider, so both must already exist;
    // it is only placed into signalSet.
    Connector userConnector = new Connector(AdsParent.configSourceOf(adsParent), userLister, AdsParent.mediaProviderOf(adsParent), userCombinerProvider, viewProvider, executor, getContext, AdsParent.deviceProviderOf(adsParent), adsParent.layoutSource);
    Keeper userKeeper = new Keeper(AdsParent.userProviderOf(adsParent), executor, 1);
    Gate counterGate = new Gate(counterSet, 1);
    Mapper contextMapper = new Mapper(new ContextFactory(appContext, 0), 23);
    Aggregator contextAggregator = new Aggregator(appContextBinder, appContextPairProvider, AdsParent.configSourceOf(adsParent), getContext, 17);
    Factory requestFactory = new Factory(requestHolder, 4);
    Merger linkMerger = new Merger(executor, AdsParent.taskSourceOf(adsParent), AdsParent.linkSourceOf(adsParent), 19);
    Combiner extraCombiner = new Combiner(Provider.of(new Transformer(AdsParent.extraProviderOf(adsParent), AdsParent.configSourceOf(adsParent), 2)), AdsParent.executorOf(adsParent), 22);
    this.queueBinderProvider = Provider.of(new Binder(AdsParent.queueProviderOf(adsParent), 8));
    Composer localeComposer = new Composer(AdsParent.executorOf(adsParent), baseCounter, adsParent.localeSource, appContextProvider, executor, queueBinderProvider, AdsParent.queueProviderOf(adsParent), adsParent.optionsSource);
    Combiner clockCombiner = new Combiner(clockProvider, ioExecutor, 25);
    Joiner requestJoiner = new Joiner(AdsParent.executorOf(adsParent), baseCounter, appContextProvider, executor, AdsParent.requestHolderOf(adsParent));
    Scanner timeScanner = new Scanner(AdsParent.configSourceOf(adsParent), AdsParent.timeProviderOf(adsParent), AdsParent.executorOf(adsParent), 1);
    Supplier screenSupplier = new Supplier(AdsParent.configSourceOf(adsParent), 14);
    // Reuses topicsSupplier, the same instance the topics hook mapper reads.
    Gatherer topicsGatherer = new Gatherer(AdsParent.baseWrapperOf(adsParent), AdsParent.configSourceOf(adsParent), AdsParent.executorOf(adsParent), topicsSupplier, executor, AdsParent.taskSourceOf(adsParent));
    // Forty elements are added and two raw (executorSetBinder and contextSignal), giving the
    // builder arguments 40 and 2; the set mixes the signal fields, locals built just above and the
    // parent's sharedSignal.
    Builder signalElements = SetFactory.builder(40, 2);
    signalElements.add(sessionSignal);
    signalElements.add(counterSignal);
    signalElements.add(identitySignal);
    signalElements.add(appContextSignal);
    signalElements.add(configSignal);
    signalElements.add(deviceSignal);
    signalElements.add(userSignal);
    signalElements.add(globalSignal);
    signalElements.add(displaySignal);
    signalElements.add(updateSignal);
    signalElements.add(executorBinder);
    signalElements.add(localSignal);
    signalElements.add(executorStateBinder);
    signalElements.add(jobSignal);
    signalElements.add(timeSignal);
    signalElements.add(screenSignal);
    signalElements.add(gateSignal);
    signalElements.add(storageSignal);
    signalElements.addRaw(executorSetBinder);
    signalElements.add(metricsSignal);
    signalElements.add(resolverSignal);
    signalElements.add(listenerSignal);
    signalElements.add(taskSignal);
    signalElements.add(sequenceSignal);
    signalElements.addRaw(contextSignal);
    signalElements.add(webSignal);
    signalElements.add(supplierSignal);
    signalElements.add(userConnector);
    signalElements.add(userKeeper);
    signalElements.add(counterGate);
    signalElements.add(contextMapper);
    signalElements.add(contextAggregator);
    signalElements.add(requestFactory);
    signalElements.add(linkMerger);
    signalElements.add(extraCombiner);
    signalElements.add(this.parent.sharedSignal);
    signalElements.add(localeComposer);
    signalElements.add(clockCombiner);
    signalElements.add(requestJoiner);
    signalElements.add(timeScanner);
    signalElements.add(screenSupplier);
    signalElements.add(topicsGatherer);
    SetFactory signalSet = signalElements.build();
    // Folds signalSet together with sharedLoader and the parent info provider; the dispatcher is
    // its only consumer.
    Aggregator signalAggregator = new Aggregator(AdsParent.configSourceOf(adsParent), signalSet, sharedLoader, AdsParent.infoProviderOf(adsParent), 18);
    this.aggregatorProvider = Provider.of(new Aggregator(AdsParent.userProviderOf(adsParent), AdsParent.deviceProviderOf(adsParent), executor, ioExecutor, 3));
    Provider aggregatorWrapper = Provider.of(new Wrapper(aggregatorProvider, 28));
    // A single raw element, the aggregator wrapper, hence the arguments 0 and 1.
    Builder aggregatorElements = SetFactory.builder(0, 1);
    aggregatorElements.addRaw(aggregatorWrapper);
    SetFactory aggregatorSet = aggregatorElements.build();
    Provider aggregatorCollector = Provider.of(new SetCollector(aggregatorSet, 15));
    // Takes eleven inputs, including signalAggregator and aggregatorCollector, which makes it
    // depend on nearly every signal built above.
    this.dispatcher = new Dispatcher(dispatchProvider, AdsParent.taskSourceOf(adsParent), appContextBinder, getAdsSdk, appContextPairProvider, dispatchCombinerProvider, AdsParent.baseWrapperOf(adsParent), clockProvider, signalAggregator, executor, aggregatorCollector);
    // The dispatcher is wrapped in a joiner, then a pairer, then a binder, and that binder goes
    // into configSet.
    Joiner dispatchJoiner = new Joiner(AdsParent.configSourceOf(adsParent), dispatcher, listenerProvider, eventPairer, AdsParent.baseWrapperOf(adsParent), 8);
    this.dispatchPairProvider = Provider.of(new Pairer(dispatchJoiner, AdsParent.baseWrapperOf(adsParent), 29));
    Provider dispatchBinder = Provider.of(new Binder(dispatchPairProvider, 6));
    // Five added and two raw (permissionReader, configWriter), matching the arguments 5 and 2.
    Builder configElements = SetFactory.builder(5, 2);
    configElements.add(viewBinder);
    configElements.add(requestReaderProvider);
    configElements.add(renderReaderProvider);
    configElements.addRaw(permissionReader);
    configElements.addRaw(configWriter);
    configElements.add(inspectorBinder);
    configElements.add(dispatchBinder);
    SetFactory configSet = configElements.build();
    // Pairs config with configSet; orchestrator takes it as its fourth argument.
    this.configPairProvider = Provider.of(new Pairer(config, configSet, 12));
    ContextFactory connectorContext = new ContextFactory(appContext, 2);
    Provider renderDefault = Provider.of(Constants.RENDER_DEFAULT);
    this.connectorProvider = Provider.of(new Connector(uploadProvider, AdsParent.taskSourceOf(adsParent), userLister, AdsParent.mediaProviderOf(adsParent), appContextProvider, connectorContext, renderDefault, AdsParent.userProviderOf(adsParent), AdsParent.extraProviderOf(adsParent), 6));
    // selfRef is set by its field initializer before the constructor body runs, so the holder
    // receives this component; fields assigned after this line are still unset while these
    // renderers are being built.
    Holder selfHolder = Holder.of(this.selfRef);
    this.scannerProvider = Provider.of(new Scanner(AdsParent.configSourceOf(adsParent), AdsParent.executorOf(adsParent), sharedLoader, 0));
    Mapper keyMapper = new Mapper(adsParent.keySource, 10);
    Provider settingsConnector = Provider.of(new Connector(appContextProvider, AdsParent.extraProviderOf(adsParent), scannerProvider, AdsParent.taskSourceOf(adsParent), AdsParent.settingsMapperOf(adsParent), scheduler, keyMapper, AdsParent.resourceProviderOf(adsParent), AdsParent.cacheProviderOf(adsParent)));
    Opener firstPartyOpener = new Opener(selfHolder, appContextProvider, AdsParent.hostProviderOf(adsParent), settingsConnector, executor, AdsParent.taskSourceOf(adsParent), AdsParent.resourceProviderOf(adsParent), getContext);
    ContextFactory recursiveContext = new ContextFactory(appContext, 4);
    Writer recursiveWriter = new Writer(config, 14);
    Joiner recursiveJoiner = new Joiner(AdsParent.requestHolderOf(adsParent), recursiveContext, recursiveWriter, uploadProvider, appConfigProvider, 12);
    // The third-party and RTB brokers take the same appContextProvider and selfHolder and differ
    // only in their final argument.
    Broker thirdPartyBroker = new Broker(appContextProvider, selfHolder, 2);
    Aggregator thirdPartyAggregator = new Aggregator(dispatchProvider, AdsParent.sizeProviderOf(adsParent), adsParent.callbackSource, thirdPartyBroker, 13);
    Broker rtbBroker = new Broker(appContextProvider, selfHolder, 3);
    Combiner queueCombiner = new Combiner(queueBinderProvider, AdsParent.queueProviderOf(adsParent), 21);
    Aggregator rtbAggregator = new Aggregator(dispatchProvider, AdsParent.sizeProviderOf(adsParent), rtbBroker, queueCombiner, 0);
    // Four renderer providers are registered under fixed string keys; rendererMapper wraps the
    // resulting map.
    MapBuilder rendererBuilder = MapFactory.builder(4);
    rendererBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyOpener);
    rendererBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveJoiner);
    rendererBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyAggregator);
    rendererBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbAggregator);
    MapFactory rendererFactory = rendererBuilder.build();
    Provider rendererMapper = Provider.of(new Mapper(rendererFactory, 9));
    // rendererMapper is shared by this switcher and by orchestrator.
    Switcher rendererSwitcher = new Switcher(AdsParent.executorOf(adsParent), rendererMapper, uploadProvider, connectorProvider, 3);
    this.orchestrator = new Orchestrator(AdsParent.configSourceOf(adsParent), dispatchProvider, uploadProvider, configPairProvider, connectorProvider, AdsParent.persistenceProviderOf(adsParent), rendererMapper, AdsParent.executorOf(adsParent), appConfigProvider, sharedLoader, rendererSwitcher, getContext);
    Wrapper userWrapper = new Wrapper(userCombinerProvider, 26);
    Provider requestReader = Provider.of(new Reader(requestBrokerProvider, 12));
    Builder userElements = SetFactory.builder(2, 0);
    userElements.add(userWrapper);
    userElements.add(requestReader);
    SetFactory userSet = userElements.build();
    this.userSetProvider = Provider.of(new SetCollector(userSet, 14));
    // An empty holder, passed as the seventh argument of the Pipeline.
    this.emptyHolder = Holder.ofNullable(null);
    Supplier encoderSupplier = new Supplier(AdsParent.configSourceOf(adsParent), 9);
    // Kept as a field because both decoderInput and gatewayAggregator use it.
    this.encoderMapper = new Mapper(adsParent.encoderSource, 21);
    // decoderInput is shared by decoderJoiner and the network pairer, so both work from the same
    // joiner instance.
    Joiner decoderInput = new Joiner(AdsParent.configSourceOf(adsParent), adsParent.decoderSource, encoderMapper, adsParent.formatSource, AdsParent.webProviderOf(adsParent), 7);
    this.decoderJoiner = new Joiner(encoderSupplier, decoderInput, AdsParent.webProviderOf(adsParent), AdsParent.configSourceOf(adsParent), AdsParent.taskSourceOf(adsParent), 6);
    Pairer networkPairer = new Pairer(new Binder(appContextProvider, 5), decoderInput, 23);
    Gatherer networkGatherer = new Gatherer(AdsParent.configSourceOf(adsParent), executor, networkPairer, AdsParent.executorOf(adsParent), listenerProvider, sharedLoader);
    // A single-entry map under the key "Network", which networkLoadPairer then pairs with the load
    // collector.
    LinkedHashMap networkMap = MapUtil.linked(1);
    networkMap.put("Network", networkGatherer);
    MapProvider networkProvider = new MapProvider(networkMap);
    Wrapper userLoadWrapper = new Wrapper(userCombinerProvider, 25);
    Provider requestLoadReader = Provider.of(new Reader(requestBrokerProvider, 14));
    Provider eventGatherer = Provider.of(new Gatherer(AdsParent.configSourceOf(adsParent), executor, AdsParent.taskSourceOf(adsParent), AdsParent.baseWrapperOf(adsParent), AdsParent.eventProviderOf(adsParent), AdsParent.webProviderOf(adsParent)));
    Provider eventLister = Provider.of(new Lister(eventGatherer, 16));
    Provider workerLister = Provider.of(new Lister(adsParent.workerSource, 14));
    Provider renderLoadReader = Provider.of(new Reader(renderCombinerProvider, 15));
    Reader permissionLoadReader = new Reader(permissionProvider, 26);
    Writer loadWriter = new Writer(config, 11);
    Binder inspectorLoadBinder = new Binder(inspectorMergerProvider, 2);
    Transformer localTransformer = new Transformer(AdsParent.configSourceOf(adsParent), AdsParent.localProviderOf(adsParent), 3);
    Provider localMapper = Provider.of(new Mapper(localTransformer, 19));
    // Seven added and two raw (permissionLoadReader, loadWriter), matching the arguments 7 and 2.
    Builder loadElements = SetFactory.builder(7, 2);
    loadElements.add(userLoadWrapper);
    loadElements.add(requestLoadReader);
    loadElements.add(eventLister);
    loadElements.add(workerLister);
    loadElements.add(renderLoadReader);
    loadElements.addRaw(permissionLoadReader);
    loadElements.addRaw(loadWriter);
    loadElements.add(inspectorLoadBinder);
    loadElements.add(localMapper);
    SetFactory loadSet = loadElements.build();
    // Shared by networkLoadPairer and loadComposer.
    SetCollector loadCollector = new SetCollector(loadSet, 10);
    Pairer networkLoadPairer = new Pairer(networkProvider, loadCollector, 25);
    Mapper dispatchMapper = new Mapper(new Transformer(AdsParent.configSourceOf(adsParent), AdsParent.executorOf(adsParent), 5), 20);
    Pairer dispatchMapperPairer = new Pairer(dispatchMapper, dispatchProvider, 27);
    Transformer gatewayTransformer = new Transformer(AdsParent.configSourceOf(adsParent), AdsParent.executorOf(adsParent), 4);
    Aggregator gatewayAggregator = new Aggregator(AdsParent.configSourceOf(adsParent), adsParent.gatewaySource, adsParent.handlerSource, encoderMapper, 10);
    Pairer gatewayPairer = new Pairer(gatewayTransformer, gatewayAggregator, 26);
    Composer loadComposer = new Composer(loadCollector, gatewayPairer, dispatchProvider, executor, AdsParent.taskSourceOf(adsParent), AdsParent.webProviderOf(adsParent), sharedLoader, AdsParent.configSourceOf(adsParent));
    // Assembles thirteen earlier results, from sessionManager to loadComposer, so it has to follow
    // all of them; enableInternal reads it through loaderHolder.
    this.loaderHolder = Provider.of(new Pipeline(sessionManager, executor, dispatchProvider, settersPairer, orchestrator, userSetProvider, emptyHolder, decoderJoiner, dispatcher, networkLoadPairer, appConfigProvider, dispatchMapperPairer, loadComposer));
    // The fields from here to the end are built after the Pipeline and are not among its inputs;
    // each wraps permissionProvider, userCombinerProvider, requestBrokerProvider,
    // renderCombinerProvider, aggregatorProvider or config.
    this.permissionStatusReader = new Reader(permissionProvider, 24);
    this.statusCounter = new Counter(17);
    this.userStatusWrapper = new Wrapper(userCombinerProvider, 22);
    this.permissionStateReader = new Reader(permissionProvider, 22);
    this.stateWriter = new Writer(config, 5);
    this.stateContextFactory = new ContextFactory(appContext, 1);
    this.userStateWrapper = new Wrapper(userCombinerProvider, 23);
    this.requestStateProvider = Provider.of(new Reader(requestBrokerProvider, 11));
    this.permissionResultReader = new Reader(permissionProvider, 29);
    this.resultWriter = new Writer(config, 4);
    this.resultStateWriter = new Writer(config, 10);
    this.userResultWrapper = new Wrapper(userCombinerProvider, 21);
    this.requestResultProvider = Provider.of(new Reader(requestBrokerProvider, 9));
    this.permissionEventReader = new Reader(permissionProvider, 28);
    this.eventWriter = new Writer(config, 1);
    this.eventCounter = new Counter(20);
    this.eventStateCounter = new Counter(22);
    this.eventStateWriter = new Writer(config, 13);
    this.userEventProvider = Provider.of(new Wrapper(userCombinerProvider, 24));
    this.aggregatorEventProvider = Provider.of(new Wrapper(aggregatorProvider, 27));
    this.requestEventProvider = Provider.of(new Reader(requestBrokerProvider, 13));
    this.renderEventProvider = Provider.of(new Reader(renderCombinerProvider, 17));
    // The only place readyState is used; it is paired with permissionProvider.
    this.readyReader = new Reader(readyState, permissionProvider);
    this.readyWriter = new Writer(config, 6);
    // Unlike the other Counter fields, which take a number, this one is built from config.
    this.configCounter = new Counter(config);
    this.dispatchBinderProvider = Provider.of(new Binder(dispatchPairProvider, 7));
    // Two raw elements, a Reader and a Writer, hence 0 and 2.
    Builder permissionElements = SetFactory.builder(0, 2);
    permissionElements.addRaw(new Reader(permissionProvider, 27));
    permissionElements.addRaw(new Writer(config, 12));
    SetFactory permissionSet = permissionElements.build();
    this.permissionSetProvider = Provider.of(new SetCollector(permissionSet, 13));
    this.baseWriter = new Writer(config, 0);
    this.closingCounter = new Counter(23);
    this.closingWriter = new Writer(config, 3);
    // A single raw Writer, hence 0 and 1.
    Builder writerElements = SetFactory.builder(0, 1);
    writerElements.addRaw(new Writer(config, 8));
    SetFactory writerSet = writerElements.build();
    this.writerSetProvider = Provider.of(new SetCollector(writerSet, 7));
    this.extraCounter = new Counter(21);
    this.lastCounter = new Counter(19);
  }

  /**
   * Returns config.configInfo directly, without the null check that getContextInfo performs.
   */
  @Override
  public final ConfigInfo getConfigInfo() {
    return config.configInfo;
  }

  /**
   * Reads appContext.contextInfo and passes it through Assumptions.checkNotNull before returning
   * it.
   */
  @Override
  public final ContextInfo getContextInfo() {
    ContextInfo info = appContext.contextInfo;
    Assumptions.checkNotNull(info);
    return info;
  }

  /**
   * Each call goes through loaderHolder.get() and casts the result to Handle; if the Pipeline
   * yields another type, the cast throws ClassCastException.
   */
  @Override
  public final Handle enableInternal() {
    return (Handle) loaderHolder.get();
  }
}

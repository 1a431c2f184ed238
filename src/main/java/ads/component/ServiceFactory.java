/*
 * Provider whose get() builds one of twelve products, chosen by the kind fixed at construction:
 * controllers, renderers, indexers, load requests, upload tasks, task runners and more. Six
 * provider slots are shared by every kind, and each constructor fills them in its own order. get()
 * therefore casts each slot back to exactly what the matching constructor stored there.
 * Dependencies are resolved at build time through provide(), through a field or through
 * LazyProvider.get(). Several kinds also read the static SchedulerHolder.scheduler. Every case
 * except kind 3 constructs a new object on each call.
 */
package ads.component;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import client.Settings;
import config.ConfigHolder;
import options.Option;

public final class ServiceFactory implements Provider {
    // Selects which object this factory builds in get().
    public final int kind;

    /**
     * Holds the lazily resolved dependency that each kind reads through get() without a cast.
     * Examples are the engine in kind 0, the vault in kinds 3 and 5 to 7, and the router in the
     * default kind.
     */
    public final LazyProvider contextProvider;
    /**
     * Declared as a Binding but always cast where it is used. It is a LazyProvider in most kinds,
     * a ReaderProvider in kind 2, a DispatchProvider in kind 3 and a ContextHolder in kind 8.
     */
    public final Binding configProvider;
    /**
     * The other four slots also change meaning by kind, and the same value type can land in
     * different slots. Check the constructor for a kind before editing its case in get().
     */
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Binding fifthProvider;
    public final Binding sixthProvider;

    /**
     * Kind 0 builds a Controller: context and config come from eager providers, while the engine,
     * tracker, clock and executor are lazy.
     */
    public ServiceFactory(ContextProvider contextSource, ConfigProvider configSource, LazyProvider engineProvider, LazyProvider trackerProvider, LazyProvider clockProvider, LazyProvider executorProvider) {
        this.kind = 0;
        this.thirdProvider = contextSource;
        this.fourthProvider = configSource;
        this.contextProvider = engineProvider;
        this.configProvider = trackerProvider;
        this.fifthProvider = clockProvider;
        this.sixthProvider = executorProvider;
    }

    /**
     * Kind 1 builds a Renderer. The source holder sits in fifthProvider and the option lookup in
     * sixthProvider.
     */
    public ServiceFactory(ContextProvider contextSource, Holder sourceHolder, Lookup optionLookup, ConfigProvider configSource, LazyProvider storeProvider, LazyProvider sinkProvider) {
        this.kind = 1;
        this.thirdProvider = contextSource;
        this.fifthProvider = sourceHolder;
        this.sixthProvider = optionLookup;
        this.fourthProvider = configSource;
        this.contextProvider = storeProvider;
        this.configProvider = sinkProvider;
    }

    /**
     * Kind 8 builds an Orchestrator. The ContextHolder is stored in configProvider and supplies a
     * second context through its own provider.
     */
    public ServiceFactory(
            ConfigProvider configSource, ContextProvider contextSource, LazyProvider executorProvider, ContextHolder contextHolder, Holder sourceHolder, Lookup optionLookup) {
        this.kind = 8;
        this.fourthProvider = configSource;
        this.thirdProvider = contextSource;
        this.contextProvider = executorProvider;
        this.configProvider = contextHolder;
        this.fifthProvider = sourceHolder;
        this.sixthProvider = optionLookup;
    }

    /**
     * Kind 4 builds an EventManager and, unlike kinds 1 and 8, keeps the source holder in
     * fourthProvider.
     */
    public ServiceFactory(ContextProvider contextSource, Holder sourceHolder, TrackingProvider trackingProvider, LazyProvider executorProvider, LazyProvider monitorProvider, LazyProvider inspectorProvider) {
        this.kind = 4;
        this.thirdProvider = contextSource;
        this.fourthProvider = sourceHolder;
        this.sixthProvider = trackingProvider;
        this.contextProvider = executorProvider;
        this.configProvider = monitorProvider;
        this.fifthProvider = inspectorProvider;
    }

    /**
     * Kind 11 (TaskRunner): the two ReaderProvider values fill thirdProvider and fourthProvider, and all
     * other slots hold lazy providers.
     */
    public ServiceFactory(LazyProvider routerProvider, LazyProvider storageProvider, ReaderProvider readerSource, ReaderProvider indexSource, LazyProvider controllerProvider, LazyProvider inspectorProvider) {
        this.kind = 11;
        this.contextProvider = routerProvider;
        this.configProvider = storageProvider;
        this.thirdProvider = readerSource;
        this.fourthProvider = indexSource;
        this.fifthProvider = controllerProvider;
        this.sixthProvider = inspectorProvider;
    }

    /**
     * Kinds 9 and 10 share their first four parameter types. The type of the last parameter, a
     * Lookup here and a LazyProvider for kind 10, is what selects this constructor.
     */
    public ServiceFactory(Wrapper contextWrapper, LazyProvider executorProvider, Wrapper componentWrapper, QueueProvider queueProvider, LazyProvider transportProvider, Lookup optionLookup) {
        this.kind = 9;
        this.thirdProvider = contextWrapper;
        this.contextProvider = executorProvider;
        this.fourthProvider = componentWrapper;
        this.fifthProvider = queueProvider;
        this.configProvider = transportProvider;
        this.sixthProvider = optionLookup;
    }

    /**
     * Stores the queue provider in sixthProvider rather than fifthProvider as kind 9 does, and
     * get() reads it from there.
     */
    public ServiceFactory(Wrapper contextWrapper, LazyProvider executorProvider, Wrapper componentWrapper, QueueProvider queueProvider, LazyProvider uploaderProvider, LazyProvider reporterProvider) {
        this.kind = 10;
        this.thirdProvider = contextWrapper;
        this.contextProvider = executorProvider;
        this.fourthProvider = componentWrapper;
        this.sixthProvider = queueProvider;
        this.configProvider = uploaderProvider;
        this.fifthProvider = reporterProvider;
    }

    /**
     * Takes kind from the caller. Its slot order is the one cases 2 and 3 read, and the trailing
     * lazy provider goes into contextProvider.
     */
    public ServiceFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, LazyProvider lazy, int kind) {
        this.kind = kind;
        this.thirdProvider = first;
        this.fourthProvider = second;
        this.configProvider = third;
        this.fifthProvider = fourth;
        this.sixthProvider = fifth;
        this.contextProvider = lazy;
    }

    /**
     * Also takes kind from the caller. Its slot order fits cases 5 to 7, which read a Wrapper from
     * thirdProvider and a lazily built notifier from configProvider.
     */
    public ServiceFactory(Wrapper wrapper, Provider first, Provider second, Provider third, LazyProvider lazy, LazyProvider secondLazy, int kind) {
        this.kind = kind;
        this.thirdProvider = wrapper;
        this.fourthProvider = first;
        this.fifthProvider = second;
        this.sixthProvider = third;
        this.contextProvider = lazy;
        this.configProvider = secondLazy;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = ((ContextProvider) this.thirdProvider).provide();
                ConfigHolder config = ((ConfigProvider) this.fourthProvider).provide();
                Engine engine = (Engine) this.contextProvider.get();
                Tracker tracker = (Tracker) ((LazyProvider) this.configProvider).get();
                // The scheduler is a static value, not a slot, and is checked with
                // Guard.requireNonNull before it is passed on.
                Scheduler scheduler = SchedulerHolder.scheduler;
                Guard.requireNonNull(scheduler);
                Clock clock = (Clock) ((LazyProvider) this.fifthProvider).get();
                ScheduledExecutorService service = (ScheduledExecutorService) ((LazyProvider) this.sixthProvider).get();
                return new Controller(context, config, engine, tracker, scheduler, clock, service);
            }
            case 1: {
                Context context = ((ContextProvider) this.thirdProvider).provide();
                Source source = ((Holder) this.fifthProvider).provide();
                Option option = ((Lookup) this.sixthProvider).provide();
                ConfigHolder config = ((ConfigProvider) this.fourthProvider).provide();
                Store store = (Store) this.contextProvider.get();
                Sink sink = (Sink) ((LazyProvider) this.configProvider).get();
                return new Renderer(context, source, option, config, store, sink);
            }
            case 2: {
                Context context = ((ContextProvider) this.thirdProvider).provide();
                // Kind 2 reads the holder's module field directly instead of calling provide().
                // The module's config is cast to GeneralConfig when the Indexer is built.
                Module module = ((ModuleHolder) this.fourthProvider).module;
                Reader reader = ((ReaderProvider) this.configProvider).provide();
                Option option = ((Lookup) this.fifthProvider).provide();
                Cache cache = (Cache) ((Provider) this.sixthProvider).get();
                Worker worker = (Worker) this.contextProvider.get();
                return new Indexer(context, (GeneralConfig) module.config, reader, option, cache, worker);
            }
            // Kind 3 assembles a RequestComponent from the wrapped component's parent. It returns
            // the AdResult from that component's result provider, not the component itself.
            case 3: {
                ChainedComponent component = (ChainedComponent) ((Wrapper) this.thirdProvider).value;
                RequestState state = ((Holder) this.fourthProvider).component.requestState();
                Dispatch dispatch = ((DispatchProvider) this.configProvider).dispatch;
                Module module = ((ModuleProvider) this.fifthProvider).module;
                Injector injector = ((InjectorProvider) this.sixthProvider).provide();
                Vault vault = (Vault) this.contextProvider.get();
                ChainedComponent parent = component.parent;
                RequestState stateCopy = new RequestState(state);
                ValueBox box = null;
                Entry entry = new Entry(null, 0);
                TaskHandle handle = new TaskHandle(injector, 14, null);
                Entry secondEntry = new Entry(null, 20);
                // The vault is only handed over when the flag is on.
                if ((Boolean) Settings.instance.registry.get(Flags.vaultEnabled)) {
                    box = new ValueBox(10);
                    box.value = vault;
                }
                Guard.requireSet(dispatch, Dispatch.class);
                // When the flag is off a new, empty ValueBox is passed instead, so the component
                // receives a box in both cases.
                ValueBox usedBox = box == null ? new ValueBox(10) : box;
                Guard.requireSet(module, Module.class);
                AdResult result = (AdResult) new RequestComponent(parent,
                        secondEntry,
                        module,
                        new Selector(11),
                        dispatch,
                        stateCopy,
                        usedBox,
                        entry,
                        handle,
                        null,
                        null).resultProvider.get();
                Guard.requireNonNull(result);
                return result;
            }
            case 4: {
                Context context = ((ContextProvider) this.thirdProvider).provide();
                Source source = ((Holder) this.fourthProvider).provide();
                Tracking tracking = ((TrackingProvider) this.sixthProvider).provide();
                Scheduler scheduler = SchedulerHolder.scheduler;
                Guard.requireNonNull(scheduler);
                ScheduledExecutorService service = (ScheduledExecutorService) this.contextProvider.get();
                Monitor monitor = (Monitor) ((LazyProvider) this.configProvider).get();
                Inspector inspector = (Inspector) ((LazyProvider) this.fifthProvider).get();
                return new EventManager(context, source, tracking, scheduler, service, monitor, inspector);
            }
            // Kinds 5, 6 and 7 each build a LoadRequest through a different constructor. Kind 5
            // adds the module, kind 6 a query value and kind 7 a reporter.
            case 5: {
                ChainedComponent component = (ChainedComponent) ((Wrapper) this.thirdProvider).value;
                ModuleProvider moduleProvider = (ModuleProvider) this.fourthProvider;
                RequestState state = ((Holder) this.fifthProvider).component.requestState();
                DispatchProvider sink = (DispatchProvider) this.sixthProvider;
                Vault vault = (Vault) this.contextProvider.get();
                Notifier notifier = (Notifier) ((LazyProvider) this.configProvider).get();
                return new LoadRequest(component, moduleProvider.module, state, sink.dispatch, vault, notifier);
            }
            case 6: {
                ChainedComponent component = (ChainedComponent) ((Wrapper) this.thirdProvider).value;
                RequestState state = ((Holder) this.fourthProvider).component.requestState();
                QueryProvider query = (QueryProvider) this.fifthProvider;
                DispatchProvider sink = (DispatchProvider) this.sixthProvider;
                Vault vault = (Vault) this.contextProvider.get();
                Notifier notifier = (Notifier) ((LazyProvider) this.configProvider).get();
                return new LoadRequest(component, state, query.value, sink.dispatch, vault, notifier);
            }
            case 7: {
                ChainedComponent component = (ChainedComponent) ((Wrapper) this.thirdProvider).value;
                RequestState state = ((Holder) this.fourthProvider).component.requestState();
                DispatchProvider sink = (DispatchProvider) this.fifthProvider;
                // The reporter is taken from a holder's component field, not from a lazy provider
                // as in kind 10.
                Reporter reporter = ((Holder) this.sixthProvider).component.reporter;
                Vault vault = (Vault) this.contextProvider.get();
                Notifier notifier = (Notifier) ((LazyProvider) this.configProvider).get();
                return new LoadRequest(component, state, sink.dispatch, reporter, vault, notifier);
            }
            case 8: {
                ConfigHolder config = ((ConfigProvider) this.fourthProvider).provide();
                Context context = ((ContextProvider) this.thirdProvider).provide();
                Scheduler scheduler = SchedulerHolder.scheduler;
                Guard.requireNonNull(scheduler);
                ScheduledExecutorService service = (ScheduledExecutorService) this.contextProvider.get();
                // A second context comes from the ContextHolder's inner provider and is wrapped in
                // a new ContextHelper. It is separate from the context already taken from
                // thirdProvider.
                Context appContext = ((ContextHolder) this.configProvider).provider.provide();
                ContextHelper helper = new ContextHelper(appContext, 4);
                Source source = ((Holder) this.fifthProvider).provide();
                Option option = ((Lookup) this.sixthProvider).provide();
                return new Orchestrator(config, context, scheduler, service, helper, source, option);
            }
            case 9: {
                // Kinds 9 and 10 unwrap the context and the component from Wrapper values instead
                // of calling a provider.
                Context context = (Context) ((Wrapper) this.thirdProvider).value;
                Executor executor = (Executor) this.contextProvider.get();
                ChainedComponent component = (ChainedComponent) ((Wrapper) this.fourthProvider).value;
                PendingQueue queue = ((QueueProvider) this.fifthProvider).provide();
                Transport transport = (Transport) ((LazyProvider) this.configProvider).get();
                // A new Parser is created on every build; it is not held in any slot.
                Parser parser = new Parser();
                Option option = ((Lookup) this.sixthProvider).provide();
                return new UploadTask(context, executor, component, queue, transport, parser, option);
            }
            case 10: {
                Context context = (Context) ((Wrapper) this.thirdProvider).value;
                Executor executor = (Executor) this.contextProvider.get();
                ChainedComponent component = (ChainedComponent) ((Wrapper) this.fourthProvider).value;
                // The queue is read from sixthProvider, which is where the kind 10 constructor
                // stores it.
                PendingQueue queue = ((QueueProvider) this.sixthProvider).provide();
                Uploader uploader = (Uploader) ((LazyProvider) this.configProvider).get();
                Parser parser = new Parser();
                Reporter reporter = (Reporter) ((LazyProvider) this.fifthProvider).get();
                return new BatchRunner(context, executor, component, queue, uploader, parser, reporter);
            }
            // Every kind not matched above, including 11, builds a TaskRunner. The index is taken
            // from the second ReaderProvider's component rather than from its provide().
            default: {
                Router router = (Router) this.contextProvider.get();
                Storage storage = (Storage) ((LazyProvider) this.configProvider).get();
                Reader reader = ((ReaderProvider) this.thirdProvider).provide();
                Index index = ((ReaderProvider) this.fourthProvider).component.index();
                Controller controller = (Controller) ((LazyProvider) this.fifthProvider).get();
                Inspector inspector = (Inspector) ((LazyProvider) this.sixthProvider).get();
                return new TaskRunner(router, storage, reader, index, controller, inspector);
            }
        }
    }
}

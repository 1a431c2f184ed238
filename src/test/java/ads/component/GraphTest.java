/*
 * Builds three dependency graphs by hand and checks what they hand out: shared instances, fresh
 * children, factory types and the key order of command maps. It then checks the small provider
 * helpers (memoizing, set and map providers, null guards) and the two kinds of ServiceFactory.
 * Most constructor arguments are null, so each test shows which inputs a graph reads only when a
 * getter is called. SchedulerHolder.scheduler and the vaultEnabled flag are global state that the
 * last test sets, so reset() clears both after every test.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class GraphTest {
    /**
     * Expected key order of the second command map. The comparison is between Lists, so order
     * matters as well as membership.
     */
    private static final List<String> COMMANDS = Arrays.asList("setCookie", "setRenderInBrowser",
            "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig",
            "setInspectorGesture", "setTestMode", "setPrivacyPreservingApiConsent",
            "invokeGetTopicsApiWithRecordObservation");

    /**
     * Casts the argument to Provider, calls get, and copies the resulting map's key set into a
     * list in iteration order, which the order-sensitive assertions rely on.
     */
    private static List<Object> keys(Object providerOfMap) {
        return new ArrayList<>(((Map<?, ?>) ((Provider) providerOfMap).get()).keySet());
    }

    @After
    public void reset() {
        // Both globals outlive a test; clearing them keeps a scheduler or vault setting from one
        // test from changing another test's results.
        SchedulerHolder.scheduler = null;
        client.ClientConfig.INSTANCE.flagStore.set(Flags.vaultEnabled, null);
    }

    @Test
    public void appOpenGraphIsWiredAndRead() {
        Config config = new Config();
        config.configInfo = new ConfigInfo() { };
        AppContext appContext = new AppContext();
        // The graph can be built with null arguments because nothing is read from them until a
        // getter runs.
        AdsComponent graph = new AdsComponent(new AdsParent(), null, config, appContext, null, null, null);
        assertSame(config.configInfo, graph.getConfigInfo());
        try {
            // appContext.contextInfo is still null here, and the call throws. Setting the field
            // below makes the same graph return it, so the graph reads through appContext at call
            // time.
            graph.getContextInfo();
            fail();
        } catch (NullPointerException expected) {
        }
        appContext.contextInfo = new ContextInfo() { };
        assertSame(appContext.contextInfo, graph.getContextInfo());
        Handle handle = graph.enableInternal();
        // A second call returns the same handle, so enableInternal memoizes its product.
        assertSame(handle, graph.enableInternal());
        assertTrue(((KeyedProduct) handle).factory instanceof Pipeline);
        assertEquals(COMMANDS, keys(graph.settersPairer.deps[1]));
    }

    @Test
    public void interstitialGraphIsWiredAndMakesChildren() {
        DependencyContainer graph = new DependencyContainer(new ParentComponent(), null, null, null, null, null, null, null);
        Object root = graph.rootProvider.get();
        // rootProvider hands out one shared root.
        assertSame(root, graph.rootProvider.get());
        assertTrue(((KeyedProduct) root).factory instanceof RootFactory);
        ChildRequest request = new ChildRequest() { };
        ChildContainer a = graph.newChild(request, null);
        // Each newChild call makes a new child, but every child points back to this graph and to
        // the request it was given.
        assertNotSame(a, graph.newChild(request, null));
        assertSame(graph, a.container);
        assertSame(request, a.request);
        // Slot 0 holds the smaller command map and slot 1 the shared COMMANDS map; the native
        // graph below uses the same layout.
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData"), keys(graph.commandMaps.deps[0]));
        assertEquals(COMMANDS, keys(graph.commandMaps.deps[1]));
    }

    @Test
    public void nativeGraphIsWired() {
        DependencyGraph graph = new DependencyGraph(new AppComponent(), null, null, null, null, null, null, null, null);
        Object loader = graph.adLoader.get();
        assertSame(loader, graph.adLoader.get());
        KeyedFactory factory = ((KeyedProduct) loader).factory;
        assertTrue(factory instanceof AdLoaderFactory);
        // The loader factory is built with exactly 13 dependencies.
        assertEquals(13, factory.deps.length);
        // Path to the third-party renderer map: slot 6 of renderingFactory provides a
        // KeyedProduct, and slot 1 of that product's factory provides the map.
        Map<?, ?> thirdParty = (Map<?, ?>) ((Provider) ((KeyedProduct) ((Provider) graph.renderingFactory.deps[6]).get()).factory.deps[1]).get();
        assertEquals(5, ((KeyedProduct) thirdParty.get("RtbRendererNative")).factory.kind);
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData"), keys(graph.commandHandlers.deps[0]));
        assertEquals(COMMANDS, keys(graph.commandHandlers.deps[1]));
    }

    @Test
    public void plumbingMemoizesBuildsSetsAndRejectsNull() {
        // A one-element array lets the lambda change the count. The value each get returns shows
        // how many times the wrapped provider ran.
        int[] calls = {0};
        Provider counted = () -> ++calls[0];
        CD once = CD.b(counted);
        // Wrapping an already wrapped provider returns it unchanged instead of nesting a second
        // layer.
        assertSame(once, CD.b(once));
        assertEquals(1, once.get());
        // Still 1 on the second get, so the counted provider ran only once.
        assertEquals(1, once.get());
        SingleCheck single = SingleChecks.provider(() -> null);
        // A SingleCheck provider may produce null and hands it back as is.
        assertNull(single.get());
        ValueSetProvider set = ValueSetProvider.builder(1, 1).addProvider(() -> "a").addCollectionProvider(() -> Arrays.asList("b", "c")).build();
        // Elements come out as the single provider's value followed by the collection's values, in
        // the order they were added.
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>((java.util.Set<?>) set.get()));
        // Each get builds a new set.
        assertNotSame(set.get(), set.get());
        Provider v = () -> "v";
        // MapProviderFactory maps each key to the provider itself, while ValueMapProvider below
        // maps it to the provider's value.
        assertSame(v, ((Map<?, ?>) new MapProviderFactory(Map.of("k", v)).get()).get("k"));
        assertEquals("v", ((Map<?, ?>) new ValueMapProvider(Map.of("k", v)).get()).get("k"));
        try {
            // A null instance is refused at once with a fixed message.
            InstanceFactory.create(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("instance cannot be null", e.getMessage());
        }
        try {
            // The failure message is the class's full name followed by " must be set".
            Guard.requireSet(null, Dispatch.class);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("ads.component.Dispatch must be set", e.getMessage());
        }
    }

    @Test
    public void serviceFactoryBuildsAFreshProductOfItsKind() {
        // The one-element array lets the lambda return a context set later; here it stays null for
        // the whole test.
        android.content.Context[] context = {null};
        config.ConfigHolder cfg = new config.ConfigHolder();
        Engine engine = new Engine() { };
        LazyProvider e = () -> engine;
        LazyProvider none = () -> null;
        ServiceFactory controllers = new ServiceFactory((ContextProvider) () -> context[0], (ConfigProvider) () -> cfg,
                e, none, none, none);
        try {
            // This fails while SchedulerHolder.scheduler is null. Once the scheduler is set below,
            // the same factory succeeds even though the context is still null.
            controllers.get();
            fail();
        } catch (NullPointerException expected) {
        }
        SchedulerHolder.scheduler = new Scheduler() { };
        Controller c = (Controller) controllers.get();
        assertSame(cfg, c.config);
        assertSame(engine, c.engine);
        assertSame(SchedulerHolder.scheduler, c.scheduler);
        // Each get builds a new Controller.
        assertNotSame(c, controllers.get());

        Wrapper wrapper = new Wrapper(null, 0);
        wrapper.value = new ChainedComponent();
        Holder holder = Holder.ofNullable(null);
        holder.component = new Holder.Component();
        DispatchProvider sink = new DispatchProvider();
        sink.dispatch = new Dispatch() { };
        ModuleProvider module = new ModuleProvider();
        module.module = new Module();
        Vault vault = new Vault() { };
        // With this seven-argument form the same class builds RequestComponent instances instead
        // of Controllers.
        ServiceFactory requests = new ServiceFactory(wrapper, holder, module, (InjectorProvider) () -> null,
                () -> vault, sink, 3);
        RequestComponent off = (RequestComponent) requests.get();
        // With the vaultEnabled flag unset, the request component's box stays empty.
        assertNull(off.box.value);
        assertSame(sink.dispatch, off.dispatch);
        client.ClientConfig.INSTANCE.flagStore.set(Flags.vaultEnabled, true);
        // Once the flag is true, the next product's box holds the vault from its provider.
        assertSame(vault, ((RequestComponent) requests.get()).box.value);
        // Clearing the dispatch makes get fail through the same guard message shown in the
        // plumbing test.
        sink.dispatch = null;
        try {
            requests.get();
            fail();
        } catch (IllegalStateException ex) {
            assertEquals("ads.component.Dispatch must be set", ex.getMessage());
        }
    }
}

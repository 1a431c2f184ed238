/*
 * Unit tests for a set of small components: a list view that maps on read, and a compare-and-swap
 * loop over sun.misc.Unsafe. They also cover a flag accessor that wraps failures, a forwarding
 * timeline, a background method loader, an event router and an error reporter. The rest check a
 * message's operation switch and a task function gated by a global flag. recorder builds dynamic
 * proxies that log "tag.method" for each call, so routing can be checked against one ordered list.
 * QUERY_HANDLING lives in the shared ClientConfig singleton, so the @After hook clears it between
 * tests.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import sun.misc.Unsafe;

public class ComponentJobsTest {
    @After
    public void reset() {
        // Setting the flag back to null undoes the true set in the task function test, so that
        // state does not leak into other tests.
        client.ClientConfig.INSTANCE.flagStore.set(Flags.QUERY_HANDLING, null);
    }

    /**
     * Each call on the proxy appends tag + "." + method name and returns List.add's Boolean; for
     * void methods that value is ignored.
     */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, String tag, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> calls.add(tag + "." + m.getName()));
    }

    @Test
    public void transformedListMapsOnReadAndRemovesFromTheBackingList() {
        List<Integer> backing = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
        // Reads pass through the function, so index 1, value 2, reads back as 20.
        TransformedList view = new TransformedList(backing, x -> (Integer) x * 10);
        assertEquals(20, view.get(1));
        assertEquals(Arrays.asList(10, 20, 30, 40), new ArrayList<Object>(view));
        // listIterator(3) starts before index 3, so previous returns index 2 mapped to 30; set
        // through the view is unsupported.
        ListIterator it = view.listIterator(3);
        assertEquals(30, it.previous());
        try {
            it.set(5);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // remove returns the mapped value 10 and takes 1 out of backing; clearing subList(0, 1)
        // then removes 2, which leaves 3 and 4.
        assertEquals(10, view.remove(0));
        view.subList(0, 1).clear();
        assertEquals(Arrays.asList(3, 4), backing);
        assertFalse(view.isEmpty());
        // Mapping on read still works over an unmodifiable backing list.
        assertEquals(Arrays.asList(30, 40), new ArrayList<Object>(new TransformedList(Collections.unmodifiableList(backing), x -> (Integer) x * 10)));
    }

    @Test
    public void compareAndSwapLoopSwapsOnlyTheExpectedValue() throws Exception {
        // theUnsafe is read reflectively to get the Unsafe instance; the field offset of
        // AtomicHolder.value is where the CAS loop writes.
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Unsafe unsafe = (Unsafe) f.get(null);
        long offset = unsafe.objectFieldOffset(AtomicHolder.class.getDeclaredField("value"));
        AtomicHolder holder = new AtomicHolder();
        holder.value = "A";
        // With "A" present and expected, the swap succeeds and returns true; expecting "C" against
        // "B" returns false and leaves "B" in place.
        assertTrue(UnsafeCasUtil.compareAndSwapLoop(unsafe, holder, offset, "A", "B"));
        assertEquals("B", holder.value);
        assertFalse(UnsafeCasUtil.compareAndSwapLoop(unsafe, holder, offset, "C", "D"));
        assertEquals("B", holder.value);
    }

    @Test
    public void flagAccessorPassesValuesAndWrapsFailures() throws Exception {
        // A one-element array lets the anonymous provider both read and change the flag state.
        boolean[] state = {true};
        FlagAccessor flags = new FlagAccessor(new FlagProvider() {
            public boolean isFlagSet() {
                return state[0];
            }

            public void setFlag(boolean value) {
                state[0] = value;
            }
        });
        assertTrue(flags.isEnabled());
        flags.setEnabled(false);
        assertFalse(state[0]);
        RuntimeException boom = new RuntimeException();
        FlagAccessor failing = new FlagAccessor(new FlagProvider() {
            public boolean isFlagSet() {
                throw boom;
            }

            public void setFlag(boolean value) throws Exception {
                throw new java.io.IOException();
            }
        });
        // A RuntimeException from isFlagSet comes back as FlagCallException with that same object
        // as cause; a checked IOException from setFlag is wrapped the same way.
        try {
            failing.isEnabled();
            fail();
        } catch (FlagCallException e) {
            assertSame(boom, e.getCause());
        }
        try {
            failing.setEnabled(true);
            fail();
        } catch (FlagCallException e) {
            assertTrue(e.getCause() instanceof java.io.IOException);
        }
    }

    @Test
    public void forwardingTimelineAnswersAsItsDelegate() {
        Period period = new Period();
        // A fake timeline with 3 windows and 4 periods; getWindow hands back the window it is
        // given.
        Timeline three = new Timeline() {
            public Period getPeriod(int i, Period p, boolean ids) {
                return period;
            }

            public Window getWindow(int i, Window w, long offset) {
                return w;
            }

            public int getIndexOfPeriod(Object uid) {
                return 7;
            }

            public Object getUidOfPeriod(int i) {
                return "p" + i;
            }

            public int getWindowCount() {
                return 3;
            }

            public int getPeriodCount() {
                return 4;
            }
        };
        ForwardingTimeline t = new ForwardingTimeline(three) { };
        assertSame(period, t.getPeriod(0, null, false));
        assertEquals(7, t.getIndexOfPeriod("x"));
        assertEquals("p2", t.getUidOfPeriod(2));
        assertEquals(3, t.getWindowCount());
        assertEquals(4, t.getPeriodCount());
        // With shuffling off, window indices run from 0 to getWindowCount() - 1, so first is 0 and
        // last is 2.
        assertEquals(0, t.getFirstWindowIndex(false));
        assertEquals(2, t.getLastWindowIndex(false));
        // Repeat off, one and all at the last window; previous at the first and second.
        assertEquals(-1, t.getNextWindowIndex(2, 0, false));
        assertEquals(2, t.getNextWindowIndex(2, 1, false));
        assertEquals(0, t.getNextWindowIndex(2, 2, false));
        // From window 1 with repeat off, the next window is simply 2.
        assertEquals(2, t.getNextWindowIndex(1, 0, false));
        assertEquals(-1, t.getPreviousWindowIndex(0));
        assertEquals(0, t.getPreviousWindowIndex(1));
    }

    @Test
    public void methodLoaderLooksUpInTheBackground() throws Exception {
        ReflectionContext ctx = new ReflectionContext();
        // The executor runs the lookups; the test expects methodLatch to be released for both the
        // found and the missing method within the 5-second bound.
        ctx.executor = Executors.newSingleThreadExecutor();
        ctx.target = String.class;
        MethodLoader found = new MethodLoader(ctx, "substring", "", int.class, int.class);
        MethodLoader missing = new MethodLoader(ctx, "noSuchMethod", "");
        assertTrue(found.methodLatch.await(5, TimeUnit.SECONDS));
        assertTrue(missing.methodLatch.await(5, TimeUnit.SECONDS));
        ctx.executor.shutdown();
        // A found lookup holds the same Method as getMethod; a missing one leaves method null
        // rather than throwing.
        assertEquals(String.class.getMethod("substring", int.class, int.class), found.method);
        assertNull(missing.method);
    }

    @Test
    public void delegatingListenerRoutesEachEvent() {
        DelegatingListener l = new DelegatingListener();
        // Events sent before any delegate or listener is set must not throw, and they are not
        // recorded.
        l.onStop();
        l.onProgress(1);
        l.onEvent(null);
        List<String> got = new ArrayList<>();
        l.setDelegate(recorder(EventDelegate.class, "d", got));
        l.setListener(recorder(callbacks.StatusCallback.class, "s", got));
        l.onProgress(1);
        l.onEvent(null);
        l.onDisconnect();
        l.onPause();
        l.onClose();
        l.onMessage("m");
        l.onData(null);
        l.onConnect();
        l.onFinish();
        // onNotice is absent from the expected list, so neither proxy receives it.
        l.onNotice(new Notice(), "n");
        l.onResponse(null);
        l.onPair("k", "v");
        l.onError();
        l.onReset();
        l.onItem(null);
        // onStop is the one event sent to both, the delegate first and then the listener.
        l.onStop();
        l.onRetry();
        l.onCode(3);
        l.onStart();
        l.onResume();
        l.onStatus(1, "x");
        assertEquals(Arrays.asList("s.onProgress", "d.onEvent", "d.onDisconnect", "d.onPause", "d.onClose", "d.onMessage",
                "d.onData", "d.onConnect", "d.onFinish", "d.onResponse", "d.onPair", "d.onError", "d.onReset", "s.onItem",
                "d.onStop", "s.onStop", "d.onRetry", "d.onCode", "d.onStart", "d.onResume", "s.onStatus"), got);
    }

    @Test
    public void errorReporterSendsExceptionOrErrorToTheCurrentListener() {
        List<List<String>> got = new ArrayList<>();
        PlayerAdapter adapter = new PlayerAdapter();
        // With no listener set, the report is dropped without throwing.
        new ErrorReporter(adapter, "x", 0).run();
        adapter.listener = new EventSink() {
            @Override
            public void dispatchEvent(String event, String... keyValues) {
                List<String> e = new ArrayList<>(Arrays.asList(keyValues));
                e.add(0, event);
                got.add(e);
            }
        };
        // Kind 0 sends an "exception" event and kind 1 an "error" event; each carries "what" and
        // "extra" keys, with the given text as the extra value.
        new ErrorReporter(adapter, "x", 0).run();
        new ErrorReporter(adapter, "y", 1).run();
        assertEquals(Arrays.asList(
                Arrays.asList("exception", "what", "ExoPlayerAdapter exception", "extra", "x"),
                Arrays.asList("error", "what", "ExoPlayerAdapter error", "extra", "y")), got);
    }

    @Test
    public void protoMessageAnswersItsOperations() {
        // dynamicMethod switches on its first argument. Code 1 answers byte 1, code 2 null, code 3
        // a RawMessageInfo over the default instance, and code 4 a new message. Code 5 answers a
        // builder, code 6 the default itself, and code 7 the same object on each call; codes 0 and
        // 8 throw.
        ProtoMessage m = ProtoMessage.getDefaultInstance();
        assertFalse(m.hasValue());
        assertEquals(0, m.getValue());
        assertEquals((byte) 1, m.dynamicMethod(1, null));
        assertNull(m.dynamicMethod(2, null));
        assertSame(m, ((RawMessageInfo) m.dynamicMethod(3, null)).defaultInstance);
        assertTrue(m.dynamicMethod(4, null) instanceof ProtoMessage);
        assertSame(m, ((ProtoMessageBuilder) m.dynamicMethod(5, null)).defaultInstance);
        assertSame(m, m.dynamicMethod(6, null));
        assertSame(m.dynamicMethod(7, null), m.dynamicMethod(7, null));
        // The default instance is also registered under its class in
        // LiteMessage.DEFAULT_INSTANCES.
        assertSame(m, LiteMessage.DEFAULT_INSTANCES.get(ProtoMessage.class));
        for (int code : new int[] {0, 8}) {
            try {
                m.dynamicMethod(code, null);
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }

    @Test
    public void taskFunctionHandsQueriesOnOnlyWhenEnabledAndReportsFailures() throws Exception {
        // handled is the handler's own answer; the identity check below tells it apart from the
        // input "q" being passed through.
        concurrent.PendingResult handled = FutureUtils.immediateFuture("handled");
        QueryHandler handler = new QueryHandler() {
            @Override
            public concurrent.PendingResult process(String value, java.util.concurrent.Executor executor) {
                return handled;
            }
        };
        List<Runnable> ran = new ArrayList<>();
        // Runnables given to the executor are collected rather than run, so the failure reporter
        // can be inspected.
        handler.executor = ran::add;
        // With QUERY_HANDLING unset, the query comes back unchanged. Once it is true, a handler
        // with a non-empty name routes to process, while an empty name or a null handler still
        // passes "q" through.
        assertEquals("q", new TaskFunction(handler, "name", 0).apply("q").get());
        client.ClientConfig.INSTANCE.flagStore.set(Flags.QUERY_HANDLING, true);
        assertSame(handled, new TaskFunction(handler, "name", 0).apply("q"));
        assertEquals("q", new TaskFunction(handler, "", 0).apply("q").get());
        assertEquals("q", new TaskFunction(null, "name", 0).apply("q").get());

        // Kind 1 is the failure path: it answers with the name and queues exactly one
        // FailureReporter on the executor.
        assertEquals("name", new TaskFunction(handler, "name", 1).apply(new RuntimeException()).get());
        assertEquals(1, ran.size());
        assertTrue(ran.get(0) instanceof FailureReporter);
    }

    @Test
    public void constantsNameTheirValues() {
        // Fixed values: the hash algorithm's name, error code 1 and a default size of 10.
        assertEquals("SHA256", HashAlgorithm.sha256.toString());
        assertEquals(1, new AppRuntimeException().code);
        assertEquals(10, Playback.DEFAULT_SIZE.value);
    }
}

/*
 * EventDispatcher runs measurement calls on a worker thread and forwards them to its callbacks or
 * service. Each test installs recording proxies in those fields. ActivityLifecycleListener and the
 * task classes turn lifecycle events and numbered operations into calls on them. flush waits for
 * the worker so the recorded list can be checked.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import wrapper.ObjectHandle;

@RunWith(RobolectricTestRunner.class)
public class FrontEndTest {
    /** Calls received by the recording service and callbacks: method name, arguments, thread name. */
    private final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());

    /** A recording implementation of a host interface; onActivitySaveInstanceState delivers {s=v}. */
    private <T> T recorder(Class<T> type) {
        // Every call is recorded with its arguments and thread before any answer, so the list also
        // shows calls that fail afterwards.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(Arrays.asList(method.getName(), Arrays.asList(args), Thread.currentThread().getName()));
            if (method.getName().equals("onActivitySaveInstanceState")) {
                Bundle out = new Bundle();
                out.putString("s", "v");
                ((BundleFuture) args[1]).deliverResult(out);
            }
            return null;
        }));
    }

    private static void flush(EventDispatcher dispatcher) throws Exception {
        // Waits on an empty task submitted last. The tests rely on the worker having finished the
        // tasks queued before it.
        dispatcher.worker.submit(() -> { }).get();
    }

    @Test
    public void lifecycleEventsReachTheCallbacksInOrderOnTheWorker() throws Exception {
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.callbacks = recorder(LifecycleCallback.class);
        ActivityLifecycleListener listener = new ActivityLifecycleListener(dispatcher);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Bundle saved = new Bundle();
        listener.onActivityCreated(activity, saved);
        listener.onActivityStarted(activity);
        listener.onActivityResumed(activity);
        listener.onActivityPaused(activity);
        listener.onActivityStopped(activity);
        listener.onActivityDestroyed(activity);
        Bundle out = new Bundle();
        // The recorder delivers {s=v} to the future passed along, and the listener copies that
        // result into out before returning.
        listener.onActivitySaveInstanceState(activity, out);
        flush(dispatcher);
        assertEquals("v", out.getString("s"));
        List<String> names = new ArrayList<>();
        for (List<Object> call : calls) {
            names.add((String) call.get(0));
            List<?> args = (List<?>) call.get(1);
            // The activity reaches the callbacks wrapped in an ObjectHandle, not as the Activity
            // itself.
            assertSame(activity, ((ObjectHandle) args.get(0)).object);
            // Every callback runs on the thread named ScionFrontendApi, not on the test thread.
            assertEquals("ScionFrontendApi", call.get(2));
        }
        assertEquals(Arrays.asList("onActivityCreated", "onActivityStarted", "onActivityResumed", "onActivityPaused",
                "onActivityStopped", "onActivityDestroyed", "onActivitySaveInstanceState"), names);
        // The saved-state bundle from onActivityCreated is passed on as the same object.
        assertSame(saved, ((List<?>) calls.get(0).get(1)).get(1));
    }

    @Test
    public void aFailingCallEndsInOnFailureAndAnswersAWaitingCaller() throws Exception {
        EventDispatcher dispatcher = new EventDispatcher();
        ActivityLifecycleListener listener = new ActivityLifecycleListener(dispatcher);
        // No callbacks are installed, so this task, run directly with a null activity, must fail
        // without throwing out of run.
        new ActivityLifecycleTask(listener, null, 0).run();
        Bundle out = new Bundle();
        long start = System.nanoTime();
        // With no callbacks installed, nothing fills out, which stays empty.
        listener.onActivitySaveInstanceState(null, out);
        BundleFuture future = new BundleFuture();
        new AppMeasurementTask(dispatcher, "origin", "prefix", future, 1).run();
        // The failing call still answers the future with null. Because the wait ends well within
        // 0.9 s, the future was answered rather than left to time out.
        assertNull(future.get(1000L));
        assertTrue(System.nanoTime() - start < 900_000_000L);
        assertTrue(out.isEmpty());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void serviceCallsCarryTheirArguments() throws Exception {
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.service = recorder(MeasurementService.class);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Bundle extras = new Bundle();
        BundleFuture future = new BundleFuture();
        // The last constructor argument selects the operation: 0 ends an ad unit exposure and 1
        // begins one.
        new AdUnitExposureTask(dispatcher, "u", 0).run();
        new AdUnitExposureTask(dispatcher, "u", 1).run();
        // Codes 0, 1 and 2 give setUserProperty, getConditionalUserProperties and
        // clearConditionalUserProperty; the four-argument form gives setCurrentScreen.
        AppMeasurementTask property = new AppMeasurementTask(dispatcher, "k", "v", activity, 0);
        property.run();
        new AppMeasurementTask(dispatcher, "o", "p", future, 1).run();
        new AppMeasurementTask(dispatcher, "k", "o", extras, 2).run();
        new AppMeasurementTask(dispatcher, activity, "screen", "Cls").run();
        ConsentTask consent = new ConsentTask(dispatcher, extras, 0);
        // ConsentTask code 0 gives setConditionalUserProperty and code 1 gives setConsent. These
        // two go through dispatch, while the earlier tasks run directly.
        dispatcher.dispatch(consent);
        dispatcher.dispatch(new ConsentTask(dispatcher, extras, 1));
        flush(dispatcher);
        List<String> names = new ArrayList<>();
        for (List<Object> call : calls) {
            names.add((String) call.get(0));
        }
        assertEquals(Arrays.asList("endAdUnitExposure", "beginAdUnitExposure", "setUserProperty",
                "getConditionalUserProperties", "clearConditionalUserProperty", "setCurrentScreen",
                "setConditionalUserProperty", "setConsent"), names);
        List<?> userProperty = (List<?>) calls.get(2).get(1);
        // setUserProperty receives name, value, the wrapped activity, true and the task's
        // timestamp.
        assertEquals(Arrays.asList("k", "v", true, property.timestamp), Arrays.asList(userProperty.get(0), userProperty.get(1), userProperty.get(3), userProperty.get(4)));
        assertSame(activity, ((ObjectHandle) userProperty.get(2)).object);
        // The expected second argument of endAdUnitExposure is property.elapsedTime.
        assertEquals(Arrays.asList("u", property.elapsedTime), calls.get(0).get(1));
        assertSame(future, ((List<?>) calls.get(3).get(1)).get(2));
        assertEquals(Arrays.asList("k", "o", extras), calls.get(4).get(1));
        assertEquals("screen", ((List<?>) calls.get(5).get(1)).get(1));
        // setConditionalUserProperty receives the extras bundle and the consent task's timestamp.
        assertEquals(Arrays.asList(extras, consent.timestamp), calls.get(6).get(1));
    }
}

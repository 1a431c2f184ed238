/*
 * Runnable that carries one of several jobs in untyped Object fields whose meaning depends on
 * kind. Kinds 0 and 1 forward a load error to a listener, and kind 2 fetches user properties
 * through a MeasurementClient's service and hands them to a ResultListener as a Bundle. Any other
 * kind stores the properties in an AtomicReference and notifies a thread waiting on it. Each
 * constructor packs its arguments into the shared fields in its own order, and run casts them back
 * by kind, so a mismatched kind fails with a ClassCastException.
 */
package ads.component;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppDescriptor;
import measurement.BundleUtil;
import measurement.MeasurementClient;
import measurement.MeasurementService;
import media.ListenerHolder;
import remote.ResultListener;

public final class PropertyFetchRunnable implements Runnable {
    // 0 and 1 forward a load error, 2 fetches user properties into a bundle, others fill an AtomicReference.
    public final int kind;

    public final Object source;
    public final Object extra;
    public final Object request;
    public final Object response;
    public final Object failure;

    public final boolean includeInternal;

    /**
     * Kind 2 layout: source is the origin, extra the property name, request the app, response the
     * listener and failure the client.
     */
    public PropertyFetchRunnable(
            MeasurementClient client, String origin, String property, AppDescriptor app, boolean includeInternal, ResultListener listener) {
        this.kind = 2;
        this.source = origin;
        this.extra = property;
        this.request = app;
        this.includeInternal = includeInternal;
        this.response = listener;
        this.failure = client;
    }

    /**
     * Kind 3 layout: source is the reference a caller waits on, extra the origin, request the
     * property name, response the app and failure the client.
     */
    public PropertyFetchRunnable(
            MeasurementClient client, AtomicReference result, String origin, String property, AppDescriptor app, boolean includeInternal) {
        this.kind = 3;
        this.source = result;
        this.extra = origin;
        this.request = property;
        this.response = app;
        this.includeInternal = includeInternal;
        this.failure = client;
    }

    /**
     * Used for load errors. canceled is kept in includeInternal and becomes the last onLoadError
     * argument. kind is stored as given, and run only reads these fields correctly for 0 or 1.
     */
    public PropertyFetchRunnable(
            Object source, Object extra, MediaRequest mediaRequest, MediaResponse mediaResponse, IOException error, boolean canceled, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.request = mediaRequest;
        this.response = mediaResponse;
        this.failure = error;
        this.includeInternal = canceled;
    }

    @Override
    public final void run() {
        Bundle bundle;
        switch (this.kind) {
            // Kind 0: source is a ServiceHolder whose request holds the listener. extra is a Pair
            // whose Integer and PeerInfo become the first two arguments.
            case 0:
                ((ListenerHolder) ((ServiceHolder) this.source).request).listener.onLoadError(
                        ((Integer) ((Pair) this.extra).first).intValue(),
                        (PeerInfo) ((Pair) this.extra).second,
                        (MediaRequest) this.request,
                        (MediaResponse) this.response,
                        (IOException) this.failure,
                        this.includeInternal);
                return;
            // Kind 1: extra is the handler itself, the first argument is fixed at 0, and the
            // PeerInfo comes from the ServiceHolder's peer field.
            case 1:
                ((ResultHandler) this.extra)
                        .onLoadError(
                                0,
                                (PeerInfo) ((ServiceHolder) this.source).peer,
                                (MediaRequest) this.request,
                                (MediaResponse) this.response,
                                (IOException) this.failure,
                                this.includeInternal);
                return;
            case 2:
                AppDescriptor app = (AppDescriptor) this.request;
                String origin = (String) this.source;
                ResultListener listener = (ResultListener) this.response;
                MeasurementClient client = (MeasurementClient) this.failure;
                // Starts empty, so when the service is missing or the call throws, the listener is
                // handed an empty bundle.
                bundle = new Bundle();
                try {
                    MeasurementService service = client.service;
                    String property = (String) this.extra;
                    // A null service means the client is not connected, and the failure is logged
                    // instead of thrown.
                    if (service != null) {
                        bundle = BundleUtil.toBundle(service.getUserProperties(origin, property, this.includeInternal, app));
                        // Runs only after a successful fetch, not on the logged failure paths.
                        client.onServiceUsed();
                    } else {
                        client.logger().errors.report(origin, property, "Failed to get user properties; not connected to service");
                    }
                } catch (RemoteException e) {
                    client.logger().errors.report(origin, e, "Failed to get user properties; remote exception");
                } finally {
                    // The listener always receives a bundle, even when the lookup failed.
                    client.callbacks().deliverBundle(listener, bundle);
                }
                return;
            default:
                // Reached for any kind other than 0, 1 and 2, including the 3 set by the
                // AtomicReference constructor.
                AtomicReference result = (AtomicReference) this.source;
                // notify is only legal while holding the reference's monitor. A thread waiting on
                // the same object wakes once the value has been set.
                synchronized (result) {
                    try {
                        try {
                            MeasurementClient legacyClient = (MeasurementClient) this.failure;
                            MeasurementService service = legacyClient.service;
                            if (service != null) {
                                if (TextUtils.isEmpty(null)) {
                                    ((AtomicReference) this.source)
                                            .set(service.getUserProperties((String) this.extra, (String) this.request, this.includeInternal, (AppDescriptor) this.response));
                                } else {
                                    ((AtomicReference) this.source)
                                            .set(service.getUserPropertiesForApp(null, (String) this.extra, (String) this.request, this.includeInternal));
                                }
                                ((MeasurementClient) this.failure).onServiceUsed();
                            } else {
                                // Without a service the result becomes an empty list, so the
                                // waiting thread still receives a non-null value.
                                legacyClient.logger().errors.reportDetailed("(legacy) Failed to get user properties; not connected to service", null, (String) this.extra, (String) this.request);
                                ((AtomicReference) this.source).set(Collections.emptyList());
                            }
                            ((AtomicReference) this.source).notify();
                        } catch (RemoteException e) {
                            ((MeasurementClient) this.failure).logger().errors.reportDetailed("(legacy) Failed to get user properties; remote exception", null, (String) this.extra, e);
                            ((AtomicReference) this.source).set(Collections.emptyList());
                            ((AtomicReference) this.source).notify();
                        }
                        return;
                    } catch (Throwable cause) {
                        ((AtomicReference) this.source).notify();
                        // Any other failure still notifies the waiter before rethrowing, so a
                        // thread blocked on the reference is woken even though the value may not
                        // have been set.
                        throw cause;
                    }
                }
        }
    }
}

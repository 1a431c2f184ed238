/*
 * Client-side binder proxy that sends one Bundle per call.
 */
package app.analytics;

import ads.component.BinderProxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 5);
    }

    @Override
    public final void sendBundle(Bundle parameters) {
        // The Bundle is the only payload written into the parcel obtained from BinderProxy, and it
        // is sent with transaction code 1.
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtil.writeBundle(obtainParcel, parameters);
        this.transact(obtainParcel, 1);
    }
}

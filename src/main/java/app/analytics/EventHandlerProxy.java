/*
 * Client-side binder proxy for an event handler that offers two calls: send an event, or fetch an
 * int.
 */
package app.analytics;

import ads.component.BinderProxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxy implements IEventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 5);
    }

    @Override
    public final int identityHash() {
        // Sends transaction code 2 with an empty request and reads one int from the reply. The
        // reply is recycled only after the read.
        final Parcel obtainParcel = transactAndRead(obtainParcel(), 2);
        final int count = obtainParcel.readInt();
        obtainParcel.recycle();
        return count;
    }

    @Override
    public final void onEvent(long data, Bundle parameters, String eventCategory, String eventAction) {
        // The fields are written in the order category, action, bundle, timestamp, and the
        // receiver must read them in that same order, because a parcel is read sequentially. The
        // call is sent with code 1.
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(eventCategory);
        obtainParcel.writeString(eventAction);
        ParcelUtil.writeBundle(obtainParcel, parameters);
        obtainParcel.writeLong(data);
        this.transact(obtainParcel, 1);
    }
}

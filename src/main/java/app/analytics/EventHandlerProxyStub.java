/*
 * Receives Binder calls under the event handler proxy descriptor and hands them to an
 * AppEventListener. Transaction 1 unmarshals an event and calls the listener, transaction 2
 * returns the listener's identity hash so the remote side can tell handlers apart, and any other
 * code returns false.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import events.AppEventListener;

public final class EventHandlerProxyStub extends BinderBase implements IEventHandler {
    public final AppEventListener listener;

    public EventHandlerProxyStub(AppEventListener listener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.listener = listener;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // Fields are read in the order the caller wrote them: two strings, a bundle, then
                // a long; changing this order corrupts every field read after the change.
                String param1 = data.readString();
                String param2 = data.readString();
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                long timestamp = data.readLong();
                ParcelUtil.finishReading(data);

                this.onEvent(timestamp, bundle, param1, param2);

                reply.writeNoException();

                return true;
            case 2:
                // This is the same value identityHash returns, so local and remote comparisons
                // agree.
                int h = System.identityHashCode(this.listener);
                reply.writeNoException();
                reply.writeInt(h);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int identityHash() {
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String param1, String param2) {
        listener.onEvent(timestamp, bundle, param1, param2);
    }
}

/*
 * Exercises the binder proxies and stubs, and the parcel format of Params, under Robolectric. A
 * call made on a proxy goes through transact to the in-process stub, which unpacks it and calls
 * the listener. The stub reports bad calls by writing an exception into the reply, or by returning
 * false for an unknown code. Params is written as a header block of numbered fields: the reader
 * skips fields it does not know and refuses a wrong header id or a wrong field size.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import app.camera.CameraUpdates;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderParcelTest {
    /**
     * Interface token used for the bundle receiver. The token test also writes it into a call it
     * sends to the event handler stub.
     */
    private static final String RECEIVER = "com.google.android.gms.measurement.api.internal.IBundleReceiver";

    @Test
    public void eventHandlerCallsCrossTransactToTheListener() {
        List<Object> got = new ArrayList<>();
        events.AppEventListener listener = (timestamp, params, origin, name) ->
                got.addAll(Arrays.asList(timestamp, params.getString("x"), origin, name));
        // Proxy, stub and listener are joined in-process, so onEvent goes through a real transact
        // and parcel round trip before reaching the listener.
        IEventHandler handler = new EventHandlerProxy(new EventHandlerProxyStub(listener));
        Bundle params = new Bundle();
        params.putString("x", "y");
        handler.onEvent(7L, params, "cat", "act");
        assertEquals(Arrays.asList(7L, "y", "cat", "act"), got);
        // identityHash answers with the listener's System.identityHashCode, carried back through
        // the binder.
        assertEquals(System.identityHashCode(listener), handler.identityHash());
    }

    @Test
    public void stubsCheckTheTokenAndRefuseUnknownCalls() throws Exception {
        EventHandlerProxyStub stub = new EventHandlerProxyStub((t, p, o, n) -> { });
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(RECEIVER);
        stub.transact(2, data, reply, 0);
        // Code 2 sent with this token leaves a SecurityException in the reply instead of throwing
        // from transact.
        assertThrows(SecurityException.class, reply::readException);
        Parcel other = new EventHandlerProxy(stub).obtainParcel();
        // obtainParcel makes a parcel ready for this stub; with the unknown code 9 the stub
        // returns false.
        assertFalse(stub.transact(9, other, reply, 0));
        Parcel extra = new EventHandlerProxy(stub).obtainParcel();
        extra.writeString("a");
        extra.writeString("b");
        ParcelUtil.writeBundle(extra, null);
        extra.writeLong(1L);
        extra.writeInt(5);
        Parcel failed = Parcel.obtain();
        // Code 1 with these fields (two strings, a null bundle, a long and an int) ends in a
        // BadParcelableException, which is reported through the reply.
        stub.transact(1, extra, failed, 0);
        assertThrows(BadParcelableException.class, failed::readException);
    }

    @Test
    public void bundleReceiverGetsTheBundle() {
        Bundle[] got = new Bundle[1];
        int[] calls = new int[1];
        BinderBase receiver = new BinderBase(RECEIVER) {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply) {
                calls[0] = code;
                // Records the transaction code and the bundle, then writes no exception so the
                // proxy sees a successful call.
                got[0] = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                reply.writeNoException();
                return true;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putInt("a", 1);
        new BundleReceiverProxy(receiver).sendBundle(bundle);
        // sendBundle travels as transaction code 1.
        assertEquals(1, calls[0]);
        assertEquals(1, got[0].getInt("a"));
        new BundleReceiverProxy(receiver).sendBundle(null);
        // A null bundle arrives as null, replacing the earlier bundle in got[0].
        assertNull(got[0]);
    }

    private static Params roundTrip(Params params) {
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinding to 0 makes createFromParcel read from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        return Params.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void paramsSurviveAParcelRoundTrip() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Params back = roundTrip(new Params(11L, 22L, true, "app", "ev", "auto", bundle, "id.x"));
        assertEquals(Arrays.asList(11L, 22L, true, "app", "ev", "auto", "v", "id.x"), Arrays.asList(back.eventTimestamp,
                back.sequenceId, back.isTest, back.origin, back.eventName, back.eventOrigin, back.params.getString("k"), back.appId));
        Params empty = roundTrip(new Params(0L, 0L, false, null, null, null, null, null));
        assertNull(empty.origin);
        // Null strings and a null bundle come back as null, not as empty values.
        assertNull(empty.params);
        assertNull(empty.appId);
    }

    @Test
    public void parcelReaderSkipsUnknownFieldsAndChecksHeaders() {
        Parcel parcel = Parcel.obtain();
        // startHeader returns the position that finishHeader needs to fill in the block length.
        // The reader accepts 20293 here and refuses 7 below.
        int start = CameraUpdates.startHeader(parcel, 20293);
        // Field 9 is unknown to Params, so its 4 bytes must be skipped for field 1 to be read
        // correctly.
        CameraUpdates.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(77);
        CameraUpdates.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(11L);
        CameraUpdates.finishHeader(parcel, start);
        parcel.setDataPosition(0);
        Params read = Params.CREATOR.createFromParcel(parcel);
        assertEquals(11L, read.eventTimestamp);
        // Fields not present in the parcel keep their default values: null and false.
        assertTrue(read.eventName == null && !read.isTest);

        Parcel wrong = Parcel.obtain();
        CameraUpdates.finishHeader(wrong, CameraUpdates.startHeader(wrong, 7));
        wrong.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> Params.CREATOR.createFromParcel(wrong));
        Parcel badSize = Parcel.obtain();
        int at = CameraUpdates.startHeader(badSize, 20293);
        // Field 3 given an 8-byte size is refused with BadParcelableException instead of being
        // read.
        CameraUpdates.writeFieldHeader(badSize, 3, 8);
        badSize.writeLong(1L);
        CameraUpdates.finishHeader(badSize, at);
        badSize.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> Params.CREATOR.createFromParcel(badSize));
    }
}

/*
 * Runs under Robolectric to check several small Android-facing helpers. It covers the attribution
 * info holder and its defaults, and PropertyFetchRunnable in its listener, reference and
 * load-error forms. It also checks that LogSessionUtil applies a log session id to a real
 * AudioTrack. The user-property tests switch client.service between a working stub, null and a
 * throwing stub to reach each branch. They then read back the delivered results, the client's
 * logged errors and its use count.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import measurement.AppDescriptor;
import measurement.MeasurementClient;
import measurement.MeasurementService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    /**
     * The interface descriptor for which queryLocalInterface must return the info object itself.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IAttributionInfo";

    @Test
    public void attributionKeepsValuesWithDefaultsAndAnswersItsDescriptor() {
        NativeImage a = new NativeImage();
        NativeImage b = new NativeImage();
        // With null in the third and fifth positions, the test expects the default grey
        // 204,204,204 background and font size 12, while text colour 5 is kept as given.
        AttributionInfo info = new AttributionInfo("Ad", Arrays.asList(a, b), null, 5, null, 10, 20);
        assertEquals("Ad", info.getText());
        assertEquals(Arrays.asList(a, b), info.getImages());
        assertEquals(Color.rgb(204, 204, 204), info.backgroundColor);
        assertEquals(5, info.textColor);
        assertEquals(12, info.fontSize);
        assertSame(info, info.queryLocalInterface(DESCRIPTOR));
    }

    /** A service that answers one user property, or fails remotely. */
    private static MeasurementService service(boolean fail) {
        // Only getUserProperties is expected to be called; getUserPropertiesForApp throws
        // AssertionError so any call to it fails the test.
        return new MeasurementService() {
            public List getUserProperties(String origin, String property, boolean internal, AppDescriptor app)
                    throws RemoteException {
                if (fail) {
                    throw new RemoteException();
                }
                // A single pair, so a successful fetch should produce a bundle mapping "a" to "v".
                return Collections.singletonList(Pair.create("a", "v"));
            }

            public List getUserPropertiesForApp(String app, String origin, String property, boolean internal) {
                throw new AssertionError();
            }
        };
    }

    @Test
    public void userPropertiesReachTheListenerOnEveryPath() {
        // Each run hands exactly one Bundle to got::add, so indices 0, 1 and 2 match the three
        // runs in order.
        List<Bundle> got = new ArrayList<>();
        MeasurementClient client = new MeasurementClient();
        client.service = service(false);
        new PropertyFetchRunnable(client, "app", "p", null, false, got::add).run();
        assertEquals("v", got.get(0).getString("a"));
        assertEquals(1, client.serviceUses);

        // A missing service and a throwing service must each still deliver an empty bundle and log
        // one error, in that order, and neither raises serviceUses above 1.
        client.service = null;
        new PropertyFetchRunnable(client, "app", "p", null, false, got::add).run();
        client.service = service(true);
        new PropertyFetchRunnable(client, "app", "p", null, false, got::add).run();
        assertTrue(got.get(1).isEmpty());
        assertTrue(got.get(2).isEmpty());
        assertEquals(Arrays.asList("Failed to get user properties; not connected to service",
                "Failed to get user properties; remote exception"), client.logger().errors.messages);
        assertEquals(1, client.serviceUses);
    }

    @Test
    public void legacyFetchFillsTheReference() {
        MeasurementClient client = new MeasurementClient();
        client.service = service(false);
        AtomicReference<Object> result = new AtomicReference<>();
        // This constructor writes into an AtomicReference instead of calling a listener: a list of
        // pairs on success, and an empty list on either failure.
        new PropertyFetchRunnable(client, result, "app", "p", null, false).run();
        assertEquals(1, ((List) result.get()).size());
        client.service = null;
        new PropertyFetchRunnable(client, result, "app", "p", null, false).run();
        assertEquals(Collections.emptyList(), result.get());
        client.service = service(true);
        // Cleared so that the failure run must write the empty list itself rather than leave the
        // earlier one in place.
        result.set(null);
        new PropertyFetchRunnable(client, result, "app", "p", null, false).run();
        assertEquals(Collections.emptyList(), result.get());
        // Two errors: one for the missing service and one for the remote exception.
        assertEquals(2, client.logger().errors.messages.size());
    }

    @Test
    public void loadErrorsAreForwardedWithIndexAndPeer() {
        List<Object> got = new ArrayList<>();
        // The handler flattens each call's six arguments into got, so both calls can be compared
        // as one list.
        ResultHandler handler = (index, peer, request, response, error, canceled) ->
                got.addAll(Arrays.asList(index, peer, request, response, error, canceled));
        media.ListenerHolder listeners = new media.ListenerHolder();
        listeners.listener = handler;
        ServiceHolder holder = new ServiceHolder();
        holder.request = listeners;
        holder.peer = new PeerInfo();
        PeerInfo peer = new PeerInfo();
        MediaRequest request = new MediaRequest();
        MediaResponse response = new MediaResponse();
        IOException error = new IOException();
        // The last argument picks the form: with 0 the index and peer come from the Pair (4 and
        // peer); with 1 the expected index is 0 and the peer is holder.peer, with canceled passed
        // through.
        new PropertyFetchRunnable(holder, Pair.create(4, peer), request, response, error, true, 0).run();
        new PropertyFetchRunnable(holder, handler, request, response, error, false, 1).run();
        assertEquals(Arrays.asList(4, peer, request, response, error, true, 0, holder.peer, request, response, error, false),
                got);
    }

    @Test
    public void audioTrackGetsTheLogSessionUnlessNone() {
        // A real 44.1 kHz, 16-bit stereo track is built so that its log session id can be read
        // back.
        AudioTrack track = new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(44100)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(4096).build();
        assertEquals(AudioTrack.STATE_INITIALIZED, track.getState());
        AudioConfig config = new AudioConfig();
        config.session = new Session();
        config.session.logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        // Given the none id, the track must not end up with s1; only after s1 is placed in the
        // config does the track report it.
        LogSessionUtil.setLogSessionId(track, config);
        LogSessionId s1 = new LogSessionId("s1");
        assertNotEquals(s1, track.getLogSessionId());
        config.session.logSessionId = s1;
        LogSessionUtil.setLogSessionId(track, config);
        assertEquals(s1, track.getLogSessionId());
    }
}

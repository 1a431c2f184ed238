package ads.component;

import java.io.IOException;

/** Listener of media load errors. */
public interface ResultHandler {
    void onLoadError(int windowIndex, PeerInfo peer, MediaRequest request, MediaResponse response, IOException error,
            boolean canceled);
}

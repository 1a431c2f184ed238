// Stand-in for Google's User Messaging Platform's ConsentInformation (user-messaging-platform): no
// network, no form; every consent request answers that no form is required.
package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    static ConsentInformation instance;

    /** The requests received (read-back). */
    public final java.util.ArrayList<Object> requests = new java.util.ArrayList<>();

    /**
     * requestConsentInfoUpdate with its activity, parameters and listeners in one request object:
     * records the request, shows no form and posts the request's success listener (no form is required).
     */
    public void requestConsentInfoUpdateWith(Object request) {
        requests.add(request);
        app.ads.ConsentManager manager = (app.ads.ConsentManager) request;
        new Handler(Looper.getMainLooper()).post(() -> manager.onSuccess.onConsentInfoUpdateSuccess());
    }
}

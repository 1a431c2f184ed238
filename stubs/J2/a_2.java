// Stand-in for Google's User Messaging Platform (user-messaging-platform, renamed J2.a_2: UserMessagingPlatform
// and ConsentInformation): no network, no form; every consent request answers that no form is required.
package J2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private static a_2 instance;

    /** The requests received (read-back). */
    public final java.util.ArrayList<Object> requests = new java.util.ArrayList<>();

    /** getConsentInformation: one instance per process. */
    public static synchronized a_2 y(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /**
     * requestConsentInfoUpdate: records the request, shows no form and posts the request's success
     * listener (no form is required).
     */
    public void a(Object request) {
        requests.add(request);
        app.ads.ConsentManager manager = (app.ads.ConsentManager) request;
        new Handler(Looper.getMainLooper()).post(() -> manager.onSuccess.onConsentInfoUpdateSuccess());
    }
}

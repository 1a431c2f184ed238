package app.ads;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The plain service that the splash starts and that the onboarding and first-run language screens
 * stop on Back. It does no work of its own and allows no binding.
 */
public class BaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for AppMetrica's YandexMetrica (mobmetricalib): calls are accepted and recorded, nothing is sent.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    /** The config of the last activate, or null. */
    public static YandexMetricaConfig activatedConfig;
    /** The application of the last enableActivityAutoTracking, or null. */
    public static Application trackedApplication;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        activatedConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        trackedApplication = application;
    }
}

/*
 * Shows the device's maker and model, Android release and API level, screen size in pixels and
 * network operator name in four text views, applying the saved app language first and resetting
 * the app-open ad flag on each resume.
 */
package com.cylemex.tracker.numberlocation.finder.DeviceInfo;

import ads.helper.AdHelper;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.R;

/**
 * Device information: maker and model, Android version, screen size and network operator.
 */
public class DeviceInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so that the inflated layout's strings come out
        // in the chosen language.
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_device_info);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The metrics follow the current configuration, so a portrait phone might show "1080 x
        // 2340" and the same phone in landscape "2340 x 1080".
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A device without telephony can give null here, and the operator line is then left empty.
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        ((TextView) findViewById(R.id.device_model)).setText(Build.MANUFACTURER + " " + Build.MODEL);
        ((TextView) findViewById(R.id.device_android)).setText("Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        ((TextView) findViewById(R.id.device_screen)).setText(metrics.widthPixels + " x " + metrics.heightPixels);
        ((TextView) findViewById(R.id.device_operator)).setText(telephony == null ? "" : telephony.getNetworkOperatorName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zero here lets the app-open ad show again once this screen is back in front.
        MyApplication1.skipAppOpenAd = 0;
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

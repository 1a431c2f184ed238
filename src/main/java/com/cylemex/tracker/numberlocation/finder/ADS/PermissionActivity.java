/*
 * Holds the flow until both location permissions are granted. onResume moves on as soon as both
 * are granted, and onRequestPermissionsResult handles replies to request code 1234. This class
 * never calls requestPermissions itself; the only action it sets up is a BackClickListener on the
 * container. navigateToNextScreen picks the next screen from the language, set-language, guide and
 * AdmobAddata flags, then finishes this activity.
 */
package com.cylemex.tracker.numberlocation.finder.ADS;

import listeners.BackClickListener;

import ads.helper.AdHelper;

import androidx.core.content.ContextCompat;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Both permissions are needed: isLocationPermissionMissing reports true if either one is not
     * granted.
     */
    public static final String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558445);
        ((RelativeLayout) findViewById(R.id.reLayCon)).setOnClickListener(new BackClickListener(this, 8));
    }

    /**
     * Example trace: with language status "true" and the set-language flag false,
     * OneTimeLangActivity opens. With language "true", set-language true, guide "true" and the
     * AdmobAddata flag false, GuideActivity opens. Any path where the guide status is not "true"
     * ends at HomeActivity. finish runs after every branch.
     */
    public final void navigateToNextScreen() {
        if (AdHelper.getLanguageStatus(PermissionActivity.this).equalsIgnoreCase("true")) {
            if (AdHelper.getSetLangFlag(PermissionActivity.this)) {
                if (AdHelper.getGuideStatus(PermissionActivity.this).equalsIgnoreCase("true")) {
                    if (AdHelper.getAdmobAddataFlag(PermissionActivity.this)) {
                        Intent intent = new Intent(PermissionActivity.this, HomeActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PermissionActivity.this, GuideActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(PermissionActivity.this, HomeActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(PermissionActivity.this, OneTimeLangActivity.class);
                startActivity(intent);
            }
        } else {
            if (AdHelper.getGuideStatus(PermissionActivity.this).equalsIgnoreCase("true")) {
                if (AdHelper.getAdmobAddataFlag(PermissionActivity.this)) {
                    Intent intent = new Intent(PermissionActivity.this, HomeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PermissionActivity.this, GuideActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(PermissionActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a user who already granted both permissions goes on without
        // seeing this screen's prompt.
        if (!isLocationPermissionMissing()) {
            navigateToNextScreen();
        }

        if (AdHelper.getControlPanelGuide(PermissionActivity.this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored, and so are empty results, which the platform delivers
        // when a request is cancelled.
        if (requestCode == 1234 && grantResults.length > 0) {
            if (isLocationPermissionMissing()) {
                // A location permission is still denied: wipe the app's data and restart the screen
                ((ActivityManager) Objects.requireNonNull((ActivityManager) getSystemService("activity"))).clearApplicationUserData();
                recreate();
            } else {
                navigateToNextScreen();
            }
        }
    }

    /**
     * Returns true at the first permission that is not granted, and false only when both are
     * granted.
     */
    public final boolean isLocationPermissionMissing() {
        for (String str : locationPermissions) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), str) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Shows the settings screen. onCreate applies the saved locale before inflating the layout. It
 * then binds six clickable views, the back button and five rows, to SettingClickListener instances
 * told apart by the codes 0 to 5, shows or hides two rows from AdHelper flag strings, and fills in
 * the package version name. onResume re-applies immersive mode when the guide flag is "false" and
 * resets the shared MyApplication1.skipAppOpenAd flag to 0.
 */
package com.cylemex.tracker.numberlocation.finder.ADS;

import ads.helper.AdHelper;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.SettingClickListener;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {

    public RelativeLayout langLayout,rateLayout,shareLayout,privacyLayout,adsLayout;
    public TextView versionText;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so that the inflated layout resolves its strings
        // in the saved language rather than the previous one.
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_setting);

        langLayout = findViewById(R.id.lang_layout);
        rateLayout = findViewById(R.id.rateus_layout);
        shareLayout = findViewById(R.id.share_layout);
        privacyLayout = findViewById(R.id.privacy_layout);
        versionText = findViewById(R.id.version_text);
        adsLayout = findViewById(R.id.more_layout);


        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(new SettingClickListener(this, 0));

        // The row appears only when the stored flag reads "true" in any letter case; any other
        // value hides it with GONE, so it takes no space in the layout.
        if (AdHelper.getLangStatus(this).equalsIgnoreCase("true")) {
            adsLayout.setVisibility(View.VISIBLE);
        } else {
            adsLayout.setVisibility(View.GONE);
        }


        adsLayout.setOnClickListener(new SettingClickListener(this, 1));



        if (AdHelper.getRatingStatus(this).equalsIgnoreCase("true")) {
            langLayout.setVisibility(View.VISIBLE);
        } else {
            langLayout.setVisibility(View.GONE);
        }

        langLayout.setOnClickListener(new SettingClickListener(this, 2));

        // Getting and setting app version
        try {
            // Flags 0 asks for no extra package details, since only versionName is read; on
            // NameNotFoundException the version text keeps whatever the layout gave it.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            versionText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }




        rateLayout.setOnClickListener(new SettingClickListener(this, 3));



        shareLayout.setOnClickListener(new SettingClickListener(this, 4));

        privacyLayout.setOnClickListener(new SettingClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Immersive sticky mode is applied on every resume, because the system can bring the bars
        // back while the activity is in the background, and only when the flag is the string
        // "false".
        if (AdHelper.getControlPanelGuide(SettingActivity.this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Resets the shared static flag that GuideActivity.showGuideInterstitial sets to 1 just
        // before showing its interstitial.
        MyApplication1.skipAppOpenAd = 0;
    }
}

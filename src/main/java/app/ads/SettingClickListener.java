package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.helper.AdHelper;
import com.cylemex.tracker.numberlocation.finder.ADS.ActivityPrivacyPolicy;
import com.cylemex.tracker.numberlocation.finder.ADS.LanguageActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SettingActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;

/** Shared click handler for the settings screen; {@code action} selects which button was pressed. */
public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    /**
     * The value of i picks the branch: 0 closes, 1 opens language, 2 rates, 3 opens privacy
     * policy, 4 shares, and anything else opens the store page.
     */
    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                SettingActivity settingActivity = this.activity;
                settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                return;
            case 2:
                MyApplication1.skipAppOpenAd = 1;
                SettingActivity settingActivity2 = this.activity;

                Boolean b = false;
                // Any failure while reading the preference leaves b false, so it counts as not yet
                // rated.
                try {
                    b = settingActivity2.getSharedPreferences("RATE1", 0).getBoolean("IS_RATE", false);
                } catch (Exception unused) {
                }
                if (b) {
                    Toast.makeText(settingActivity2, "Rate already given..", 0).show();
                    return;
                } else {
                    // The dialog shows only when the status string equals "true", ignoring case.
                    // Otherwise the click does nothing.
                    if (AdHelper.getRatingStatus(settingActivity2).equalsIgnoreCase("true")) {
                        new RatingDialog(settingActivity2).show();
                        return;
                    }
                    return;
                }
            case 3:
                MyApplication1.skipAppOpenAd = 1;
                SettingActivity settingActivity3 = this.activity;
                settingActivity3.startActivity(new Intent(settingActivity3, ActivityPrivacyPolicy.class));
                return;
            case 4:
                MyApplication1.skipAppOpenAd = 1;
                // If sharing throws, the exception is swallowed and the click has no visible
                // effect.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(2131820583));
                    intent.putExtra("android.intent.extra.TEXT", "\n Hey! Share this app to others for live mobile number tracker with GPS navigation... \nhttps://play.google.com/store/apps/details?id=com.cylemex.tracker.numberlocation.finder\n" + "\n");
                    this.activity.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            // Any action value other than 0 to 4, including negative ones, ends up here and opens
            // the store listing.
            default:
                MyApplication1.skipAppOpenAd = 1;
                SettingActivity settingActivity4 = this.activity;
                Uri parse = Uri.parse("market://details?id=" + settingActivity4.getPackageName());
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                // NO_HISTORY | NEW_DOCUMENT | MULTIPLE_TASK
                intent2.addFlags(1208483840);
                // The market: link needs a store app to handle it. If none is installed,
                // startActivity throws ActivityNotFoundException and the same listing opens as a
                // web page instead.
                try {
                    settingActivity4.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused3) {
                    Uri parse2 = Uri.parse("http://play.google.com/store/apps/details?id=" + settingActivity4.getPackageName());
                    settingActivity4.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    return;
                }
        }
    }
}

/*
 * Shows the USSD codes of one carrier, chosen by the "position" extra, from the static list that
 * SimInfoActivity fills. onCreate applies the locale, sets the layout and the back button, and
 * then chooses an ad: a medium native ad when native status is "true", a large banner otherwise.
 * Each of these needs a network connection, ads status "on" and a non-empty unit id; if any check
 * fails, the ad frame is hidden. onResume looks up the views, reads the position and calls
 * populateSimDetails, so the details are rebuilt on every resume.
 */
package com.cylemex.tracker.numberlocation.finder.SimInfo;

import app.ui.NumberListAdapter;

import ads.helper.AdHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

import app.click.ActionClickListener;

public class SimActivity extends AppCompatActivity {
    /**
     * carrierNameText and ussdButton are looked up in onResume, not onCreate, and
     * populateSimDetails depends on that lookup having run first.
     */
    public TextView carrierNameText;
    public Button ussdButton;
    public RecyclerView recyclerView;
    /**
     * Index into SimInfoActivity.simItems, read again from the intent on every resume.
     */
    public int position;
    public LinearLayout adContainer;
    public FrameLayout adFrame,bannerFrame;
    public RelativeLayout adLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_sim);

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new ActionClickListener(this, 0));
        adFrame = findViewById(R.id.fl_adplaceholder);
        adLayout = findViewById(R.id.adLayout);
        bannerFrame = findViewById(R.id.banner_frame);
        adContainer = findViewById(R.id.banner_container_new);

        // All four checks must pass to show an ad, and the string comparisons ignore case; for
        // example, an empty unit id leads to the fallback branch.
        if (AdHelper.getNativeStatus(this).equalsIgnoreCase("true")) {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.showMediumNativeAd(this, bannerFrame, adLayout, AdHelper.getNativeAdUnitId(this), adFrame);
                        AdHelper.nativeAdHome = null;
                        AdHelper.loadSmallNativeAd(this);
                    } else {
                        // Fallback, the same in all five no-ad branches: adLayout becomes full
                        // width with content height, and adFrame is removed from layout.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adLayout.setLayoutParams(params);
                        adFrame.setVisibility(View.GONE);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    adLayout.setLayoutParams(params);
                    adFrame.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                adLayout.setLayoutParams(params);
                adFrame.setVisibility(View.GONE);
            }
        } else {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getLargeBannerAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.showLargeBanner(this, adContainer, adFrame, adLayout);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adLayout.setLayoutParams(params);
                        adFrame.setVisibility(View.GONE);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    adLayout.setLayoutParams(params);
                    adFrame.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                adLayout.setLayoutParams(params);
                adFrame.setVisibility(View.GONE);
            }
        }
    }

    public final void populateSimDetails() {
        try {
            // Reads the static list from SimInfoActivity. If that list is null or position is out
            // of range, an exception is thrown, it is printed below, and the list view is left
            // unset.
            carrierNameText.setText(SimInfoActivity.simItems.get(position).carrierName);
            recyclerView = findViewById(R.id.recycler_listnumber);
            // A grid with a span of 1 lays the codes out in a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            String[] countries = SimInfoActivity.simItems.get(position).details.codes;
            // adapter.activity ends up holding this carrier's code array, so each row of the list
            // is one code from that array.
            NumberListAdapter adapter = new NumberListAdapter(1);
            adapter.activity = new String[8];
            adapter.source = LayoutInflater.from(this);
            adapter.activity = countries;
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A single try covers every step, so a failure in the guide check or in reading the extras
        // skips the rest of the setup without any notice.
        try {
            if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
                getWindow().getDecorView().setSystemUiVisibility(4098);
            }
            carrierNameText = findViewById(R.id.carrier_name);
            ussdButton = findViewById(R.id.ussd_button);
            // getExtras() returns null when the intent has no extras, and the resulting exception
            // is caught below; a missing key reads as 0, the first carrier.
            position = getIntent().getExtras().getInt("position");
            ussdButton.setOnClickListener(new ActionClickListener(this, 1));
            // A new adapter is created and set each time the screen resumes.
            populateSimDetails();
        } catch (Exception e) {
        }

    }

    @Override
    public final void onBackPressed() {
        // Only finishes the activity; no other state is cleared.
        finish();
    }
}

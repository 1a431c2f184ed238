/*
 * Lists six carriers in a two-column grid and keeps their code tables in a static list that
 * SimActivity reads by position. onCreate chooses the ad in the same way as the carrier screen (a
 * big native ad or a medium rectangle banner) and then builds simItems. Item i takes its name from
 * carrierNames[i] and its icon from menuIcons[i], and the if-chain gives it its code array. Each
 * code array lists its entries in menuTitles order. Reordering carrierNames therefore requires
 * matching changes to the if-chain and menuIcons, or the names, icons and codes no longer line up.
 */
package com.cylemex.tracker.numberlocation.finder.SimInfo;

import listeners.BackClickListener;

import ads.helper.AdHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import model.SimInfoItem;

import ui.SimInfoAdapter;

public class SimInfoActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Static and shared with SimActivity, which indexes it by the intent's position. It is
     * replaced by a new list on each onCreate and stays null until this activity has been created
     * once.
     */
    public static ArrayList<SimInfoItem> simItems;

    public LinearLayout adContainer;
    public FrameLayout adFrame,bannerFrame;
    public RelativeLayout adLayout;

    /**
     * Each array has six entries in menuTitles order: index 0 is the recharge code and index 5 is
     * the customer care number.
     */
    public final String[] airtelCodes = {"*120*(16 digits code)#", "*123#", "*555#", "*123*10#/*123*11#", "*121*9#","121 or 198"};
    public final String[] aircelCodes = {"*124*(16 digits code)#", "*125#", "*111*5#and*111*12#", "*123*1#", "*1#","121 or 198"};
    public final String[] ideaCodes = {"*124*(16 digits code)#", "*111#", "*167*3#", "*125#", "*1#","12345"};
    public final String[] vodafoneCodes = {"*140*(16 digits code)#", "*145# or *146#", "*142#", "*111*6# or *111*6*2#", "*777*0#","198 or 9825098250"};
    public final String[] jioCodes = {"*123*(16 digits code)#", "*333#", "*112# then press 3", "*333# then press 2", "*1#","1800 889 9999"};
    public final String[] bsnlCodes = {"*124*2*(16 digits code)#", "*123#", "*123*10# ", "*124#", "*1#","1503 or 1800-345-1500"};

    /**
     * Six titles whose order gives the meaning of each index in the carrier code arrays.
     */
    public static final String[] menuTitles = {"How To Recharge", "Main Balance Enquiry", "Message Balance Enquiry", "Net Balance Enquiry", "How to Know your number", "Customer care number"};
    /**
     * The loop in onCreate uses menuIcons[i] as the icon of carrier i, so this order pairs with
     * carrierNames.
     */
    public static final int[] menuIcons = {R.drawable.icon_myrecharge, R.drawable.icon_mainbalance, R.drawable.icon_msgbalance, R.drawable.icon_netbalance, R.drawable.icon_askquestion, R.drawable.icon_customercare};
    /**
     * This order fixes each item's position: Jio is 1 and Aircel is 2, so the if-chain follows
     * this order, not the order in which the code arrays are declared.
     */
    public static final String[] carrierNames = {"Airtel", "Jio", "Aircel", "Idea", "Vodafone", "Bsnl"};



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_siminfo);
        // Logged on every creation of this screen, including recreation.
        AdHelper.logAnalyticsEvent(this, "Come_to_SiminfoActivity", "SiminfoActivity", "Come_to_SiminfoActivity");
        recyclerView = findViewById(R.id.recyclerview_sim);
        adFrame = findViewById(R.id.fl_adplaceholder);
        adLayout = findViewById(R.id.adLayout);
        bannerFrame = findViewById(R.id.banner_frame);
        adContainer = findViewById(R.id.banner_container_new);

        // The same four-step check as in the carrier screen: native status, network, ads status
        // "on" and a non-empty unit id.
        if (AdHelper.getNativeStatus(this).equalsIgnoreCase("true")) {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.loadBigNativeAd(this, bannerFrame, adLayout, AdHelper.getNativeAdUnitId(this), adFrame);
                        AdHelper.nativeAdBig = null;
                        AdHelper.loadNativeAd(this);
                    } else {
                        // Fallback, the same in every no-ad branch: adLayout gets full width with
                        // content height, and adFrame is hidden.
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
                        AdHelper.showMediumRectangleBanner(this, adContainer, adFrame, adLayout);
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

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new BackClickListener(this, 14));
        // A fresh list on each creation; SimActivity reads whichever list is current when it
        // resumes.
        simItems = new ArrayList<>();


        // The 6 matches the lengths of carrierNames and menuIcons; a larger count would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) {
            SimInfoItem item = new SimInfoItem();
            item.carrierName = carrierNames[i];
            item.iconRes = menuIcons[i];
            // A second SimInfoItem, used only to hold the codes under item.details.
            SimInfoItem details = new SimInfoItem();
            // Example: for i = 1 the name is "Jio", so jioCodes is chosen here, not the array
            // declared second.
            if (i == 0) {
                details.codes = airtelCodes;
            } else if (i == 1) {
                details.codes = jioCodes;
            } else if (i == 2) {
                details.codes = aircelCodes;
            } else if (i == 3) {
                details.codes = ideaCodes;
            } else if (i == 4) {
                details.codes = vodafoneCodes;
            } else if (i == 5) {
                details.codes = bsnlCodes;
            }
            item.details = details;
            simItems.add(item);
            // This runs inside the loop, so six adapters are set one after another. Each one
            // shares the same simItems list, so the last adapter shows all six items.
            recyclerView = findViewById(R.id.recyclerview_sim);
            // A span of 2 gives two columns, so six carriers fill three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            SimInfoAdapter adapter = new SimInfoAdapter();
            adapter.items = new ArrayList<>();
            adapter.activity = this;
            adapter.inflater = LayoutInflater.from(this);
            adapter.items = simItems;
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MyApplication1.skipAppOpenAd = 0;
        // Unlike in the carrier screen, this check is not wrapped in a try, so an exception from
        // getControlPanelGuide is not caught here.
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    @Override
    public final void onBackPressed() {
        // Closes only this screen; simItems keeps its items.
        finish();
    }

}

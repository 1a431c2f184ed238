/*
 * Lists bank helpline numbers. onCreate sets the locale, inflates the layout, wires back
 * navigation and picks an ad slot from stored settings. It then fills bankList with fixed entries
 * and binds it to a one-column RecyclerView through NumberListAdapter. The ad choice follows the
 * other screens: native flag "true" plus network, ads "on" and a native unit id gives a medium
 * native ad, while the flag off with the same checks gives a large banner. Any failed check
 * collapses the ad area. onResume writes 0 to MyApplication1.skipAppOpenAd and may hide the
 * navigation bar.
 */
package com.cylemex.tracker.numberlocation.finder.bank_detalis;

import listeners.BackClickListener;

import app.ui.BankEntry;
import app.ui.NumberListAdapter;

import ads.helper.AdHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.R;

import java.util.ArrayList;

public class BankListActivity extends AppCompatActivity {

    public FrameLayout adContainerFrameLayout, nativeAdContainer;
    public RelativeLayout llBanner;
    public LinearLayout bannerLayout;
    /**
     * This is a raw ArrayList of BankEntry objects that starts empty. onCreate runs once per
     * activity instance, so it holds exactly the 51 entries added there. The adapter gets this
     * same list object by reference.
     */
    public final ArrayList bankList = new ArrayList();
    public RecyclerView bankRecyclerView;

    
    /**
     * It takes a View, which is the signature android:onClick handlers need. Like onBackPressed,
     * it only finishes the activity.
     */
    public void onBackClicked(View view) {
        finish();
    }

    
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));

        setContentView(R.layout.activity_bank_list);
        this.bankRecyclerView = findViewById(R.id.recyclerview_call_number);
        ImageView backButton = findViewById(R.id.image_view_back);
        // The value 1 goes to the listener here, where the USSD screen passes 0 and the detail
        // screen passes 2.
        backButton.setOnClickListener(new BackClickListener(this, 1));


        adContainerFrameLayout = findViewById(R.id.ad_container);
        llBanner = findViewById(R.id.ll_banner);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerLayout);

        // These are case-insensitive checks, and all four must pass. Otherwise the collapse block
        // resizes llBanner and hides the ad container.
        if (AdHelper.getNativeStatus(this).equalsIgnoreCase("true")) {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.showMediumNativeAd(this, nativeAdContainer, llBanner, AdHelper.getNativeAdUnitId(this), adContainerFrameLayout);
                        // This nulls the static nativeAdHome between the medium ad call and the
                        // next loadSmallNativeAd, only when the native path is taken.
                        AdHelper.nativeAdHome = null;
                        AdHelper.loadSmallNativeAd(this);

                    } else {
                        // Fallback: llBanner is set to full width and content height, and the ad
                        // container is hidden with GONE so it leaves no gap. Every failed branch
                        // repeats this.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        llBanner.setLayoutParams(params);
                        adContainerFrameLayout.setVisibility(View.GONE);
                    }

                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    llBanner.setLayoutParams(params);
                    adContainerFrameLayout.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                llBanner.setLayoutParams(params);
                adContainerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getBannerAdUnitId(this).equalsIgnoreCase("")) {
                        // With the native flag off, the same network, ads-status and unit-id
                        // checks gate a large banner instead of a native ad.
                        AdHelper.showLargeBanner(this, bannerLayout, adContainerFrameLayout, llBanner);
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        llBanner.setLayoutParams(params);
                        adContainerFrameLayout.setVisibility(View.GONE);
                    }

                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    llBanner.setLayoutParams(params);
                    adContainerFrameLayout.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                llBanner.setLayoutParams(params);
                adContainerFrameLayout.setVisibility(View.GONE);
            }
        }

        

        // Each BankEntry takes a name and then three number strings, in the order the detail
        // screen shows them as first, second and third. The numbers are strings so a leading 0
        // survives; as a long, "09..." would lose that digit. Lengths vary and nothing here
        // validates them.
        bankList.add(new BankEntry("Axis Bank", "18004195959", "18004196969", "18604195555"));
        bankList.add(new BankEntry("ICICI Bank", "9594612612", "9594613613", "18002003344"));
        bankList.add(new BankEntry("IDBI Bank", "18008431122", "18008431133", "18002094324"));
        bankList.add(new BankEntry("IDFC Bank", "18002700720", "5676732", "18004194332"));
        bankList.add(new BankEntry("Dena Bank", "09289356677", "09278656677", "18002336427"));
        bankList.add(new BankEntry("State Bank of India", "09223766666", "09223866666", "18004253800"));
        bankList.add(new BankEntry("Bank of Baroda", "08468001111", "08468001122", "18001024455"));
        bankList.add(new BankEntry("HDFC Bank", "18002703333", "18002703355", "18602676161"));
        bankList.add(new BankEntry("Bank Of India", "09015135135", "9810558585", "1800220229"));
        bankList.add(new BankEntry("Union Bank of India", "09223008586", "09223008486", "18002082244"));
        bankList.add(new BankEntry("UCO Bank", "09278792787", "09213125125", "18002740123"));
        bankList.add(new BankEntry("Kotak Mahindra Bank", "18002740110", "9971056767", "18602662666"));
        bankList.add(new BankEntry("Punjab National Bank", "18001802223", "5607040", "18001802222"));
        bankList.add(new BankEntry("Yes Bank", "09223920000", "09223921111", "18001200"));
        bankList.add(new BankEntry("Canara Bank", "09015483483", "09015734744", "18004250018"));
        bankList.add(new BankEntry("Corporation Bank", "09289792897", "5667716", "18004253555"));
        bankList.add(new BankEntry("Vijaya Bank", "18001035525", "18001035535", "18004255885"));
        // "NA" marks a missing number. NumberDitailsActivity.dialNumber answers it with a "Number
        // Not Found!" toast instead of opening the dialer.
        bankList.add(new BankEntry("Varachha Cooperative Bank Limited", "02614008080", "NA", "18002587750"));
        bankList.add(new BankEntry("Allahabad Bank", "09224150150", "09224150150", "18005722000"));
        bankList.add(new BankEntry("HSBC Bank", "18001034722", "9611124722", "18001034722"));
        bankList.add(new BankEntry("South Indian Bank", "09223008488", "9840777222", "18004251809"));
        bankList.add(new BankEntry("Dhanlaxmi Bank", "08067747700", "08067747733", "04876613000"));
        bankList.add(new BankEntry("Central Bank of India", "09555244442", "09555244441", "1800221911"));
        bankList.add(new BankEntry("Andhra Bank", "09223011300", "9223173924", "18004251515"));
        bankList.add(new BankEntry("Indian Bank", "09289592895", "944439443", "180042500000"));
        bankList.add(new BankEntry("Indian Overseas Bank", "04442220004", "8424022122", "18004254445"));
        bankList.add(new BankEntry("United Bank Of India", "092230085486", "09223008486", "18002082244"));
        bankList.add(new BankEntry("ANZ Bank", "18002000269", "NA", "18002000269"));
        bankList.add(new BankEntry("Deutsche Bank", "18001236601", "561615", "18602666601"));
        bankList.add(new BankEntry("Federal Bank", "08431900900", "08431600600", "18004201199"));
        bankList.add(new BankEntry("Punjab & Sind Bank", "07039035156", "9773056161", "18004198300"));
        bankList.add(new BankEntry("ABN Amro Bank", "1800112224", "NA", "1800112224"));
        bankList.add(new BankEntry("Karnataka Bank", "18004251445", "18004251446", "18004251444"));
        bankList.add(new BankEntry("DCB Bank", "07506660011", "07506660022", "18002095363"));
        bankList.add(new BankEntry("Barclays Bank", "02260007888", "NA", "02260007888"));
        bankList.add(new BankEntry("Bharatiya Mahila Bank", "9212438888", "9212438888", "1147472100"));
        bankList.add(new BankEntry("Royal Bank of Scotland", "09227148472", "NA", "1800112224"));
        bankList.add(new BankEntry("Tamilnad Mercantile Bank", "09211927373", "NA", "9842461461"));
        bankList.add(new BankEntry("Syndicate Bank", "09210332255", "9210332255", "180030113333"));
        bankList.add(new BankEntry("RBL Bank", "18004190610", "9223366333", "18001238040"));
        bankList.add(new BankEntry("State Bank of Mysore", "09223766666", "09223866666", "18004252244"));
        bankList.add(new BankEntry("Bank of Maharashtra", "18002334526", "9223181818", "18002334526"));
        bankList.add(new BankEntry("Induslnd Bank", "18002741000", "9212299955", "18605005004"));
        bankList.add(new BankEntry("Bandhan Bank", "09223008666", "09223008777", "1800588181"));
        bankList.add(new BankEntry("Oriental Bank of Commerce", "08067205757", "08067205767", "18001801235"));
        bankList.add(new BankEntry("State Bank of Hyderabad", "09223766666", "09223866666", "18004251825"));
        bankList.add(new BankEntry("Lakshmi Vilas Bank", "8882441155", "9282441155", "18004252233"));
        bankList.add(new BankEntry("State Bank of Patiyala", "09223766666", "09223866666", "18001802010"));
        bankList.add(new BankEntry("State Bank of Bikaner & jaipur", "09223766666", "092238666666", "18001806005"));
        bankList.add(new BankEntry("State Bank of Travancore", "09223766666", "092238666666", "18004253800"));
        bankList.add(new BankEntry("City Bank", "18602102484", "NA", "18602102484"));


        // The constructor gets 0. source and activity are public fields assigned after
        // construction but before setAdapter, so both are in place when the RecyclerView first
        // binds rows.
        NumberListAdapter bankNumberListAdapter = new NumberListAdapter(0);
        bankNumberListAdapter.source = this.bankList;
        bankNumberListAdapter.activity = this;
        // A GridLayoutManager with span count 1 lays the entries out as a single column, one bank
        // per row.
        this.bankRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        this.bankRecyclerView.setAdapter(bankNumberListAdapter);

    }

    @Override
    public final void onResume() {
        super.onResume();
        
        // Of the three screens, only this one writes 0 to the static MyApplication1.skipAppOpenAd,
        // and it does so on every resume.
        MyApplication1.skipAppOpenAd = 0;

        // This reapplies immersive mode on each resume, and only when the control-panel guide
        // setting reads "false" (case-insensitive).
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}

/*
 * Lists place categories and, when one is tapped, opens a Google Maps search for it through an
 * ACTION_VIEW intent. Each public handler taking a View passes a fixed index to openPlaceSearch,
 * which looks the text up in placeTypes and appends it to the query, so the handler indices and
 * the array order must stay in step. onCreate applies the saved language, binds the ad views, and
 * picks setupBannerAd when the native status flag is true and setupAdFallback otherwise; both
 * either hand the views to AdHelper or collapse the ad area.
 */
package com.cylemex.tracker.numberlocation.finder.NearbyPlaces;

import ads.helper.AdHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

public class NearByPlaceActivity extends AppCompatActivity {
    public RelativeLayout  contentLayout;
    public LinearLayout  bannerLayout;
    /**
     * Crossed with the ids: onCreate stores the view with id nativeAdFrame in adFrame and the one
     * with id adFrame in nativeAdFrame, and both ad methods hide adFrame in their fallbacks.
     */
    public FrameLayout nativeAdFrame ,adFrame;

    /**
     * 31 entries at indices 0 to 30, matched one to one by the handlers below. The text goes into
     * the query as written, spaces included; for example, index 6 sends Beauty salon.
     */
    public final String[] placeTypes = {
            "restaurant", "bar", "cafe",   "delivery",
            "Hotels", "ATM", "Beauty salon", "Bank",
            "Dry Cleaning", "Hospital", "Gas", "pharmeasy",
            "Parking", "Parks", "Gyms", "Art", "Stadium",
            "Night Club", "Amusement park", "Movies theater",
            "Museums", "Library", "Groceries", "Book store",
            "Car Dealer", "Home Garden", "Clothes store",
            "Shopping Mall", "Electronics store",
            "Jewellry", "Convenience Store"
    };

    /**
     * Finishes without calling super.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout inflates, as in the other screens.
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));
        setContentView(R.layout.activity_near_by_places) ;
        // Everything after setContentView is in one try with an empty catch, so an exception in
        // the ad setup also skips wiring the back button.
        try {
            adFrame = (FrameLayout)findViewById(R.id.nativeAdFrame);
            contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
            nativeAdFrame= findViewById(R.id.adFrame);
            bannerLayout = findViewById(R.id.bannerLayout);
            // A flag equal to true in any letter case takes setupBannerAd, which loads a native ad
            // view; any other value takes setupAdFallback, which shows a small banner.
            if (AdHelper.getNativeStatus(NearByPlaceActivity.this).equalsIgnoreCase("true")) {

                setupBannerAd();
            } else {
                setupAdFallback();
            }
            ImageView back = findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Each handler has the public void method(View) shape that an android:onClick layout attribute
     * can call, and passes its place's index in placeTypes; this one sends restaurant.
     */
    public void restaurant(View v) {
        openPlaceSearch(0);
    }

    public void bar(View v) {
        openPlaceSearch(1);
    }

    /**
     * The handler name and the query differ: index 2 sends cafe.
     */
    public void coffee(View v) {
        openPlaceSearch(2);
    }

    public void delivery(View v) {
        openPlaceSearch(3);
    }

    public void Hotels(View v) {
        openPlaceSearch(4);
    }

    public void ATM(View v) {
        openPlaceSearch(5);
    }

    public void Beauty(View v) {
        openPlaceSearch(6);
    }

    public void Bank(View v) {
        openPlaceSearch(7);
    }

    public void Dry(View v) {
        openPlaceSearch(8);
    }

    public void Hospital(View v) {
        openPlaceSearch(9);
    }

    public void Gas(View v) {
        openPlaceSearch(10);
    }

    public void Pharmeacies(View v) {
        openPlaceSearch(11);
    }

    public void Parking(View v) {
        openPlaceSearch(12);
    }

    public void Parks(View v) {
        openPlaceSearch(13);
    }

    public void Gyms(View v) {
        openPlaceSearch(14);
    }

    public void Art(View v) {
        openPlaceSearch(15);
    }

    public void Stadium(View v) {
        openPlaceSearch(16);
    }

    /**
     * Index 17 sends Night Club.
     */
    public void Nightlife(View v) {
        openPlaceSearch(17);
    }

    public void Amusement(View v) {
        openPlaceSearch(18);
    }

    public void Movies(View v) {
        openPlaceSearch(19);
    }

    public void Museums(View v) {
        openPlaceSearch(20);
    }

    public void Library(View v) {
        openPlaceSearch(21);
    }

    public void Groceries(View v) {
        openPlaceSearch(22);
    }

    public void Book(View v) {
        openPlaceSearch(23);
    }

    public void Car(View v) {
        openPlaceSearch(24);
    }

    public void Home(View v) {
        openPlaceSearch(25);
    }

    public void Clothes(View v) {
        openPlaceSearch(26);
    }

    public void Shopping(View v) {
        openPlaceSearch(27);
    }

    public void Electronics(View v) {
        openPlaceSearch(28);
    }

    public void Jewellry(View v) {
        openPlaceSearch(29);
    }

    /**
     * Index 30 is the last entry and sends Convenience Store; a new place needs both an array
     * entry and a handler with the next index.
     */
    public void Convenience(View v) {
        openPlaceSearch(30);
    }

    /**
     * Appends the entry to the query unencoded, and Uri.parse keeps it as is; for example, index
     * 24 gives a query ending in q=Car Dealer. An index outside 0 to 30 throws
     * ArrayIndexOutOfBoundsException, and a device with no app to open the link throws
     * ActivityNotFoundException. Both are printed and nothing opens.
     */
    public final void openPlaceSearch(int placeTypeIndex) {
        try {
            String placeType = placeTypes[placeTypeIndex];
            String url = "http://maps.google.co.in/maps?q=" + placeType;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Checks the network, then ads status on in any case, then a non-empty banner unit id; when
     * all pass, showSmallBanner gets bannerLayout and adFrame. Any failed check makes
     * contentLayout full width and content height, dropping its XML rules, and hides adFrame.
     */
    public final void setupAdFallback() {
        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getBannerAdUnitId(this).equalsIgnoreCase(""))
                {
                    AdHelper.showSmallBanner(this, bannerLayout, adFrame);
               }
                else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    contentLayout.setLayoutParams(layoutParams);
                    adFrame.setVisibility(View.GONE);
                }
            }else{
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                contentLayout.setLayoutParams(layoutParams);
                adFrame.setVisibility(View.GONE);
            }
        }else  {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            contentLayout.setLayoutParams(layoutParams);
            adFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Same checks as setupAdFallback but on the native unit id. A pass loads the native view with
     * nativeAdFrame second and adFrame last, then clears the shared nativeAdHome before
     * loadSmallNativeAd; failures take the same fallback.
     */
    public final void setupBannerAd() {
        if (AdHelper.isNetworkConnected(this)) {
            if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase(""))
                {
                    AdHelper.loadNativeAdView(NearByPlaceActivity.this, nativeAdFrame, bannerLayout, adFrame);
                    AdHelper.nativeAdHome = null;
                    AdHelper.loadSmallNativeAd(this);
                }
                else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    contentLayout.setLayoutParams(layoutParams);
                    adFrame.setVisibility(View.GONE);
                }
            }else{
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                contentLayout.setLayoutParams(layoutParams);
                adFrame.setVisibility(View.GONE);
            }
        }else  {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            contentLayout.setLayoutParams(layoutParams);
            adFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Re-hides the navigation bar on each resume while the guide flag is false; this call has no
     * try around it, so an exception from AdHelper here is not caught.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}

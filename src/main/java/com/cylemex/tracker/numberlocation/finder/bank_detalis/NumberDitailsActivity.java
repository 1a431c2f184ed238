/*
 * Shows one bank entry's name and three numbers and lets the user open the dialer for each.
 * onCreate sets the locale, inflates the layout, logs an analytics event and looks up views. It
 * picks an ad slot (big native ad or medium-rectangle banner) from stored settings, then rebuilds
 * a BankEntry from the JSON string in the "myjson" intent extra. The parse reads leniently,
 * restores legacy-strict mode and rejects trailing input, throwing JsonSyntaxException or
 * JsonIOException on bad data. The entry fills the text views, and each call row gets a
 * DetailClickListener with index 0, 1 or 2.
 */
package com.cylemex.tracker.numberlocation.finder.bank_detalis;

import listeners.BackClickListener;

import app.ui.BankEntry;
import app.ui.DetailClickListener;

import ads.helper.AdHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cylemex.tracker.numberlocation.finder.R;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

import com.google.gson.stream.MalformedJsonException;

/**
 * This suppresses the lint check on the literal 0 passed as the Toast duration in dialNumber; 0 is
 * the value of Toast.LENGTH_SHORT.
 */
@SuppressLint("WrongConstant")
public class NumberDitailsActivity extends AppCompatActivity {


    public TextView firstNumberText;
    public TextView nameText;
    public TextView secondNumberText;
    public TextView thirdNumberText;

    public FrameLayout adContainerFrameLayout, nativeAdContainer;
    public RelativeLayout llBanner;
    public LinearLayout bannerLayout;

    public RelativeLayout callFirstLayout;
    public RelativeLayout callSecondLayout;
    public RelativeLayout callThirdLayout;

    public void onBackClicked(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        AdHelper.setAppLocale(this, AdHelper.getLanguageCode(this));

        setContentView(R.layout.activity_number_ditails);

        // This runs each time onCreate runs, so any recreation of the activity logs the event
        // again.
        AdHelper.logAnalyticsEvent(this, "Come_to_NumberdetailsActivity", "NumberDetailsActivity", "Come_to_NumberDetailsActivity");

        this.nameText = findViewById(R.id.bankText);
        this.firstNumberText = findViewById(R.id.firstNumberText);
        this.secondNumberText = findViewById(R.id.secondNumberText);
        this.thirdNumberText = findViewById(R.id.thirdNumberText);
        this.callFirstLayout = findViewById(R.id.callFirstLayout);
        this.callSecondLayout = findViewById(R.id.callSecondLayout);
        this.callThirdLayout = findViewById(R.id.callThirdLayout);
        ImageView backButton = findViewById(R.id.image_view_back);
        backButton.setOnClickListener(new BackClickListener(this, 2));



        adContainerFrameLayout = findViewById(R.id.ad_container);
        llBanner = findViewById(R.id.ll_banner);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        bannerLayout = findViewById(R.id.bannerLayout);

        // The checks match the other screens. Here, though, the native path uses loadBigNativeAd,
        // clears nativeAdBig and calls loadNativeAd, and the banner path uses
        // showMediumRectangleBanner.
        if (AdHelper.getNativeStatus(this).equalsIgnoreCase("true")) {
            if (AdHelper.isNetworkConnected(this)) {
                if (AdHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                    if (!AdHelper.getNativeAdUnitId(this).equalsIgnoreCase("")) {
                        AdHelper.loadBigNativeAd(this, nativeAdContainer, llBanner, AdHelper.getNativeAdUnitId(this), adContainerFrameLayout);
                        AdHelper.nativeAdBig = null;
                        AdHelper.loadNativeAd(this);

                    } else {
                        // Fallback: llBanner takes full width and content height, and the ad
                        // container is set to GONE. Each failed branch repeats this.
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
                        AdHelper.showMediumRectangleBanner(this, bannerLayout, adContainerFrameLayout, llBanner);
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


        // Deserialize the bank entry passed as JSON in the intent
        Gson gson = new Gson();
        // This is null when the extra is absent, in which case parsing is skipped and parsed stays
        // null. Precondition: callers must pass a JSON object here, since bankEntry is
        // dereferenced below without a null check.
        String myjson = getIntent().getStringExtra("myjson");
        TypeToken<BankEntry> typeToken = TypeToken.get(BankEntry.class);
        Object parsed = null;
        if (myjson != null) {
            JsonReader reader = new JsonReader(new StringReader(myjson));
            // The setting made here is replaced at once. The read itself runs LENIENT, so input
            // such as {'name':'x'}, with single quotes and no strict quoting, is still accepted.
            reader.setStrictness(Strictness.LEGACY_STRICT);
            // The flag becomes false only once the first reader.peek() call returns. An EOFException
            // before that is treated as an empty document.
            boolean emptyDocument = true;
            reader.setStrictness(Strictness.LENIENT);
            try {
                reader.peek();
                emptyDocument = false;
                // This reads with the adapter Gson resolves for BankEntry, consuming one top-level
                // value from the reader.
                parsed = gson.getAdapter(typeToken).read(reader);
            } catch (EOFException e) {
                // An empty document leaves parsed null with no error. Running out of input after
                // the first token was read throws JsonSyntaxException.
                if (!emptyDocument) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                // JsonReader throws IllegalStateException when the next token has the wrong type,
                // for example a string where the object should start. That and other IOExceptions
                // become JsonSyntaxException. EOFException is caught first because it is itself an
                // IOException.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // The error is rethrown with a fixed prefix added to the message, keeping the
                // original error as the cause.
                throw new AssertionError("AssertionError (GSON 2.11.0): " + e.getMessage(), e);
            } finally {
                // The finally block resets the strictness to LEGACY_STRICT on every exit, including each rethrow
                // above.
                reader.setStrictness(Strictness.LEGACY_STRICT);
            }
            // Trailing input is checked only after a non-null result. If one more peek() call returns
            // anything other than END_DOCUMENT, the parse fails with "JSON document was not fully consumed."
            if (parsed != null) {
                try {
                    // Because of the finally block, this peek runs in LEGACY_STRICT mode. Extra
                    // content after the value, such as "{...} {...}", can therefore also surface
                    // as MalformedJsonException.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    // MalformedJsonException extends IOException, so it must be caught before the
                    // generic IOException to be reported as JsonSyntaxException rather than
                    // JsonIOException.
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // Class.cast passes null through. With an absent extra or an empty string, bankEntry is
        // null and the field reads below throw NullPointerException.
        BankEntry bankEntry = BankEntry.class.cast(parsed);
        this.nameText.setText(bankEntry.name);
        this.firstNumberText.setText(bankEntry.firstNumber);
        this.secondNumberText.setText(bankEntry.secondNumber);
        this.thirdNumberText.setText(bankEntry.thirdNumber);
        // Indices 0, 1 and 2 follow the same order as the first, second and third number views,
        // and each listener receives the whole entry.
        this.callFirstLayout.setOnClickListener(new DetailClickListener(this, bankEntry, 0));
        this.callSecondLayout.setOnClickListener(new DetailClickListener(this, bankEntry, 1));
        this.callThirdLayout.setOnClickListener(new DetailClickListener(this, bankEntry, 2));

    }

    @Override
    public final void onResume() {
        super.onResume();


        // This reapplies immersive mode on each resume, only when the control-panel guide setting
        // reads "false".
        if (AdHelper.getControlPanelGuide(this).equalsIgnoreCase("false")) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }



    /**
     * The "NA" match is case-insensitive, so "na" also shows the toast and returns without
     * dialing. Otherwise a tel: URI is built (e.g. "12345" becomes tel:12345), and ACTION_DIAL
     * opens the dialer with the number filled in without placing the call. Any exception, such as
     * ActivityNotFoundException when no app handles the intent or NullPointerException for a null
     * str, is caught and only printed.
     */
    public final void dialNumber(String str) {
        try {
            if (str.equalsIgnoreCase("NA")) {
                Toast.makeText(this, "Number Not Found!", 0).show();
                return;
            }
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + str));
            startActivity(intent);
        } catch (Exception re) {
            re.printStackTrace();
        }
    }
}

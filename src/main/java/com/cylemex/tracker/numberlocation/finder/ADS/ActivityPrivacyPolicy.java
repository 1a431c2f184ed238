package com.cylemex.tracker.numberlocation.finder.ADS;

import androidx.appcompat.app.AlertDialog;

import web.AppWebViewClient;

import ads.helper.AdHelper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.cylemex.tracker.numberlocation.finder.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a web page whose address is read from stored preferences, with a progress dialog over it
 * while it loads.
 */
public class ActivityPrivacyPolicy extends AppCompatActivity {

    public WebView webView;
    public AlertDialog alertDialog;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131558458);


        webView = (WebView) findViewById(R.id.webView);
        // If any step in this block throws, the rest of it is skipped and alertDialog or
        // progressDialog can stay null; the WebView client below is still set.
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityPrivacyPolicy.this);
            alertDialog = builder.create();
            progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");
            progressDialog.show();
        } catch (Exception e2) {
        }
        webView.setWebViewClient(new AppWebViewClient(ActivityPrivacyPolicy.this, 2));
        // The page loads only when online and a non-empty address is stored under "IS_GUIDE";
        // otherwise the WebView stays blank and the dialog is closed, as no page will finish.
        if (AdHelper.isNetworkConnected(ActivityPrivacyPolicy.this)) {
            String policyUrl = "";
            try {
                policyUrl = getSharedPreferences("aa_privacy_policy", MODE_PRIVATE).getString("IS_GUIDE", "");
            } catch (Exception e){}

            if (!policyUrl.equalsIgnoreCase("")) {
                String pageUrl = "";
                try {
                    pageUrl = getSharedPreferences("aa_privacy_policy", MODE_PRIVATE).getString("IS_GUIDE", "");
                } catch (Exception e){}
                webView.loadUrl(pageUrl);
                return;
            }
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AdHelper.getControlPanelGuide(ActivityPrivacyPolicy.this).equalsIgnoreCase("false")) {
                if (AdHelper.getControlPanelGuide(ActivityPrivacyPolicy.this).equalsIgnoreCase("false")) {
                    getWindow().getDecorView().setSystemUiVisibility(4098);
                }
            }
        } catch (Exception e) {
        }

    }
}

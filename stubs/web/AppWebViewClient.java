// The app's WebViewClient, shared by kind. Kind 2 serves the privacy policy screen: pages load in the same WebView, and a finished page
// closes that screen's "Please Wait" dialog, which is not cancelable. When no page loads, the screen
// closes that dialog itself.
package web;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.cylemex.tracker.numberlocation.finder.ADS.ActivityPrivacyPolicy;

public final class AppWebViewClient extends WebViewClient {
    public final Object target;
    public final int kind;

    public AppWebViewClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        switch (kind) {
            case 2: // privacy policy: close the loading dialog
                ProgressDialog dialog = ((ActivityPrivacyPolicy) target).progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default: // no other kind is made
                break;
        }
    }
}

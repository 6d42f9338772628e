/*
 * Drives the consent form's state from its web page. The first finished load moves a LOADING form
 * to LOADED and notifies its listener. Links with the consent scheme are handled here instead of
 * being loaded: they either open the privacy policy in a new task or dismiss the dialog and report
 * the chosen status.
 */
package app.consent2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Follows the consent form page: a finished load makes the form LOADED; the page's
 * consent://consent/?action=... links close it with the chosen status or open the privacy policy.
 */
public class ConsentWebViewClient extends WebViewClient {
    private final ConsentForm form;

    public ConsentWebViewClient(ConsentForm form) {
        this.form = form;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only a LOADING form changes state, so later page loads, or a form already set back to
        // NOT_READY, don't fire onFormLoaded again.
        if (form.loadState == ConsentForm.LoadState.LOADING) {
            form.loadState = ConsentForm.LoadState.LOADED;
            form.consentFormListener.onFormLoaded();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // Returning false lets the WebView load any URL whose scheme is not consent on its own.
        if (!"consent".equals(uri.getScheme())) {
            return false;
        }
        if ("browser".equals(uri.getQueryParameter("action"))) {
            form.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(form.privacyPolicyUrl.toString()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if ("dismiss".equals(uri.getQueryParameter("action"))) {
            String status = uri.getQueryParameter("status");
            // Example: status=personalized gives PERSONALIZED, status=non_personalized gives
            // NON_PERSONALIZED, and a missing or other value gives UNKNOWN.
            ConsentStatus consentStatus = "personalized".equals(status) ? ConsentStatus.PERSONALIZED
                    : "non_personalized".equals(status) ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.UNKNOWN;
            form.loadState = ConsentForm.LoadState.NOT_READY;
            form.dialog.dismiss();
            form.consentFormListener.onConsentStatusChanged(consentStatus, "true".equals(uri.getQueryParameter("ad_free")));
        }
        // Every consent URL is consumed, even one whose action is neither browser nor dismiss.
        return true;
    }
}

/*
 * Builds the on-screen consent form from a Builder. It uses the caller's listener or a do-nothing
 * default, then creates a translucent, non-cancelable dialog whose only content is a transparent
 * WebView with JavaScript turned on. The WebView gets a ConsentWebViewClient holding this form.
 * loadState starts at NOT_READY, and construction alone neither loads nor shows anything. A
 * Builder must carry a non-null privacy policy URL, which its constructor enforces.
 */
package app.consent2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;

/**
 * ConsentForm wraps the dialog and webview that renders the html & js
 * consent form, with a builder.
 */
public class ConsentForm {

    public enum LoadState {
        NOT_READY,
        LOADING,
        LOADED
    }

    @NonNull
    public final Context context;
    @NonNull
    public final URL privacyPolicyUrl;
    @NonNull
    public final ConsentFormListener consentFormListener;
    @NonNull
    public final Dialog dialog;
    @NonNull
    public final WebView webView;

    public LoadState loadState;
    public final boolean debugEnabled;
    public final boolean testMode;

    public ConsentForm(@NonNull Builder builder) {
        this.context = builder.context;
        // The listener is settled before the dialog and WebView are built, so consentFormListener
        // is never null; the default one receives this form before the constructor has finished.
        if (builder.consentFormListener == null) {
            this.consentFormListener = new DefaultConsentFormListener(this);
        } else {
            this.consentFormListener = builder.consentFormListener;
        }
        this.debugEnabled = builder.debugEnabled;
        this.testMode = builder.testMode;
        this.privacyPolicyUrl = builder.privacyPolicyUrl;

        this.dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.loadState = LoadState.NOT_READY;

        webView = new WebView(context);
        webView.setBackgroundColor(Color.TRANSPARENT);
        dialog.setContentView(webView);
        // With cancelable off, back presses and taps outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(
                new ConsentWebViewClient(ConsentForm.this)
        );


    }

    /************************************ Inner class ********************************************************************************/
    public static class Builder {


        @NonNull
        public final Context context;
        @Nullable
        public ConsentFormListener consentFormListener;
        public boolean debugEnabled;
        public boolean testMode;
        @NonNull
        public final URL privacyPolicyUrl;


        /**
         * A null policy URL is rejected with IllegalArgumentException, but only after the field is
         * assigned; context is not checked, and both flags start false.
         */
        public Builder(@NonNull Context context, @NonNull URL privacyPolicy) {
            this.context = context;
            this.debugEnabled = false;
            this.testMode = false;
            this.privacyPolicyUrl = privacyPolicy;
            if (privacyPolicy == null) {
                throw new IllegalArgumentException(
                        "Must provide valid app privacy policy url to create a ConsentForm");
            }
        }


    }
}

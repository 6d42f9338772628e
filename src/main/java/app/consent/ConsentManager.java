/*
 * Holds the consent setup: a context, a private SharedPreferences file, the publisher id and the
 * privacy policy URL. The static instance exposes the most recently constructed manager.
 * fetchConsentInfo starts a FetchTask for the publisher vendor config and passes the result or
 * failure to a ConsentFetchListener. The listeners in this package write "ads_preference" and
 * "user_status" into the preferences file, and buildAdRequest reads "ads_preference" back to
 * choose personalized or non-personalized requests. The shared progress dialog in
 * ConsentDialogHolder is shown and dismissed by those listeners but not created here.
 */
package app.consent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;

import app.consent2.ConsentForm;
import app.consent2.ConsentInfoUpdateListener;
import app.consent2.ConsentInformation;
import app.consent2.ConsentStatus;

public class ConsentManager {

    public Context context;
    public String logTag = "ID_LOG";

    public SharedPreferences preferences;
    public String publisherIds;
    public String privacyPolicyUrl;
    /**
     * ConsentStatusFetchListener stores the form here before loading it, and
     * ConsentFormListener.onFormLoaded reads it from here.
     */
    public ConsentForm consentForm;

    public String extraData = "";
    /**
     * Each constructor call overwrites this, and ConsentFormListener refetches through it.
     */
    public static ConsentManager instance;

    public ConsentManager(Context context, String publisherId, String policyUrl) {
        this.context = context;
        // The static buildAdRequest reads the same file name, so the two must stay the same.
        this.preferences = context.getSharedPreferences("com.example.consentsdk", Context.MODE_PRIVATE);
        this.publisherIds = publisherId;
        this.privacyPolicyUrl = policyUrl;
        instance = this;
    }

    /**
     * Shared progress dialog for the consent flow. The listeners in this package show and dismiss
     * it without creating it, so it has to be assigned before a fetch starts.
     */
    public static class ConsentDialogHolder {
        public static ProgressDialog progressDialog;
    }

    /**
     * Logs one of two test-device hints depending on isTestDevice(), then requests the publisher config for
     * the stored publisher id.
     */
    public final void fetchConsentInfo(ConsentFetchListener listener) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        // The single publisher id is wrapped in an array so it can be passed on as a list.
        String[] publisherIds = {this.publisherIds};
        // The update's outcome goes to the listener: a status, or the reason it failed.
        ConsentInfoUpdateListener updateListener = new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                listener.onConsentInfoUpdated(consentInformation, consentStatus);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
                listener.onFailedToUpdateConsentInfo(consentInformation, reason);
            }
        };
        if (consentInformation.isTestDevice()) {
            Log.i("ConsentInformation", "This request is sent from a test device.");
        } else {
            Log.i("ConsentInformation",
                    "Use ConsentInformation.getInstance(context).addTestDevice(\"" + consentInformation.getHashedDeviceId() +
                            "\") to get test ads on this device.");
        }

        // The endpoint can be overridden with the consent.pubvendors.url system property. The
        // update listener built above receives the task's outcome.
        new ConsentInformation.FetchTask(System.getProperty("consent.pubvendors.url", "https://adservice.google.com/getconfig/pubvendors"), consentInformation,
                Arrays.asList(publisherIds), updateListener).execute();
    }

    public static void setAdsPreference(ConsentManager manager) {
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // buildAdRequest sees the new value immediately.
        manager.preferences.edit().putBoolean("ads_preference", true).apply();
    }

    public static AdRequest buildAdRequest(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.example.consentsdk", Context.MODE_PRIVATE);
        // A missing key counts as true, so requests stay personalized until a listener stores
        // false. When it is false, the AdMobAdapter extras carry "npa" set to "1", which asks for
        // non-personalized ads.
        if (prefs.getBoolean("ads_preference", true)) {
            return new AdRequest.Builder().build();
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return builder.build();
    }

    /**
     * Receives the outcome of fetchConsentInfo together with the ConsentInformation it was fetched
     * for.
     */
    public abstract static class ConsentFetchListener {

        public ConsentFetchListener() {
        }

        public abstract void onFailedToUpdateConsentInfo(ConsentInformation consentInformation, String message);

        public abstract void onConsentInfoUpdated(ConsentInformation consentInformation, ConsentStatus status);
    }

    /**
     * Receives the final yes-or-no answer of the status flow run by ConsentStatusFetchListener.
     */
    public abstract static class ConsentStatusCallback {

        public ConsentStatusCallback() {
        }

        abstract public void onStatus(boolean status);
    }

    /**
     * Single boolean result, used by ConsentFetchAdapter.
     */
    public abstract static class ConsentCallback {

        public ConsentCallback() {
        }

        abstract public void onResult(boolean result);
    }

    /**
     * Result of the consent form flow, passed on by ConsentFormListener.
     */
    public abstract static class ConsentFormCallback {

        public abstract void onFormResult(boolean result);
    }
}

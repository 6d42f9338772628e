/*
 * Handles the result of a consent info fetch and reports one boolean to a ConsentStatusCallback. A
 * failed fetch or a known status closes the shared progress dialog, stores "ads_preference" where
 * the status calls for it, and reports whether the location is in the EEA or unknown. For an
 * UNKNOWN status in the EEA or an unknown location, it builds and loads a consent form instead.
 * The answer then arrives later through ConsentFormListener and a second fetch. Both callbacks
 * also store the EEA-or-unknown flag as "user_status".
 */
package app.consent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import app.consent2.ConsentForm;
import app.consent2.ConsentInformation;
import app.consent2.ConsentStatus;

public class ConsentStatusFetchListener extends ConsentManager.ConsentFetchListener {
   public final ConsentManager manager;
   public final ConsentManager.ConsentStatusCallback statusCallback;

   public ConsentStatusFetchListener(ConsentManager manager, ConsentManager.ConsentStatusCallback statusCallback) {
       this.manager = manager;
       this.statusCallback = statusCallback;
   }

    @Override
    public void onFailedToUpdateConsentInfo(ConsentInformation consentInformation, String message) {
       ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
       Objects.requireNonNull(this.manager);
       // A failed fetch leaves "ads_preference" as it was, so buildAdRequest keeps using the
       // earlier choice.
       this.manager.preferences.edit().putBoolean("user_status", consentInformation.isRequestLocationInEeaOrUnknown()).apply();
       statusCallback.onStatus(consentInformation.isRequestLocationInEeaOrUnknown());
   }

    @Override
    public void onConsentInfoUpdated(ConsentInformation consentInformation, ConsentStatus status) {
       switch (status) {
       case UNKNOWN:
          Objects.requireNonNull(this.manager);
          // When isRequestLocationInEeaOrUnknown() is true, a form is built and loaded, and its result reaches statusCallback
          // through formCallback.
          if (consentInformation.isRequestLocationInEeaOrUnknown()) {
              ConsentManager consentManager = this.manager;
              ConsentManager.ConsentFormCallback formCallback = new ConsentManager.ConsentFormCallback() {
                 @Override
                 public void onFormResult(boolean result) {
                    statusCallback.onStatus(result);
                 }
              };
              Objects.requireNonNull(consentManager);
              URL policyUrl = null;
              try {
                 // A malformed policy URL is dropped, and the form is built with null instead.
                 policyUrl = new URL(consentManager.privacyPolicyUrl);
              } catch (MalformedURLException ignored) {
                 // the form is built without a policy URL
              }

              ConsentForm.Builder builder = new ConsentForm.Builder(consentManager.context, policyUrl);
              builder.consentFormListener = new ConsentFormListener(consentManager, formCallback);
              // Debug and test mode are switched on for each form this listener builds.
              builder.debugEnabled = true;
              builder.testMode = true;
              ConsentForm consentForm = new ConsentForm(builder);

              // ConsentFormListener.onFormLoaded reads the form from the manager, so it must be stored before
              // loading.
              consentManager.consentForm = consentForm;
              // LOADING reports an error through the form's listener, and LOADED goes straight to
              // onFormLoaded. Any other state marks the form LOADING and loads the consent page
              // from the app's assets into its web view.
              if (consentForm.loadState == ConsentForm.LoadState.LOADING) {
                 consentForm.consentFormListener.onError("Cannot simultaneously load multiple consent forms.");
              } else if (consentForm.loadState == ConsentForm.LoadState.LOADED) {
                 consentForm.consentFormListener.onFormLoaded();
              } else {
                 consentForm.loadState = ConsentForm.LoadState.LOADING;
                 consentForm.webView.loadUrl("file:///android_asset/consentform.html");
              }
          } else {
             // Outside the EEA, an unknown status stores true for personalized ads and reports
             // false.
             ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
             ConsentManager.setAdsPreference(this.manager);
             statusCallback.onStatus(consentInformation.isRequestLocationInEeaOrUnknown());
          }
          break;
       case NON_PERSONALIZED:
          ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
          // NON_PERSONALIZED stores false, which makes buildAdRequest add the "npa" extra.
          this.manager.preferences.edit().putBoolean("ads_preference", false).apply();
          statusCallback.onStatus(consentInformation.isRequestLocationInEeaOrUnknown());
          break;
       default:
          // Any status other than UNKNOWN and NON_PERSONALIZED stores true and reports the
          // location flag.
          ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
          ConsentManager.setAdsPreference(this.manager);
          statusCallback.onStatus(consentInformation.isRequestLocationInEeaOrUnknown());
       }

       // This is written after the switch. On the form path it is therefore stored before the
       // form's result arrives.
       this.manager.preferences.edit().putBoolean("user_status", consentInformation.isRequestLocationInEeaOrUnknown()).apply();
    }
}

package app.consent;

import android.graphics.drawable.ColorDrawable;

import java.util.Objects;

import app.consent2.ConsentDialogShowListener;
import app.consent2.ConsentForm;
import app.consent2.ConsentInformation;
import app.consent2.ConsentStatus;

/**
 * Handles consent form events. A result or an error with a non-null formCallback triggers a new
 * fetch.
 */
public class ConsentFormListener extends app.consent2.ConsentFormListener {
   public final ConsentManager manager;
   public final ConsentManager.ConsentFormCallback formCallback;

   public ConsentFormListener(ConsentManager manager, ConsentManager.ConsentFormCallback formCallback) {
       this.manager = manager;
       this.formCallback = formCallback;
   }

    @Override
    public void onConsentStatusChanged(ConsentStatus status, Boolean choice) {
       // onFormShown() dismisses this same shared dialog.
       ConsentManager.ConsentDialogHolder.progressDialog.show();
       Objects.requireNonNull(this.manager);
       byte personalized = 1;
       // Ordinal 1 stores "ads_preference" as false, matching ConsentStatusFetchListener. Every
       // other status stores true.
       switch (status.ordinal()) {
       case 1:
          this.manager.preferences.edit().putBoolean("ads_preference", false).apply();
          personalized = 0;
          break;
       default:
          ConsentManager.setAdsPreference(this.manager);
       }

       if (this.formCallback != null) {
          // The refetch uses the static instance, not this.manager, so the most recently built
          // manager performs it.
          ConsentManager current = ConsentManager.instance;
          ConsentManager.ConsentCallback callback = new ConsentManager.ConsentCallback() {
             @Override
             public void onResult(boolean result) {
                ConsentFormListener.this.formCallback.onFormResult(result);
             }
          };
          current.fetchConsentInfo(new ConsentFetchAdapter(current, callback));
       }

    }

    @Override
    public void onError(String message) {
       Objects.requireNonNull(this.manager);
       // With a null formCallback, an error ends here without a refetch.
       if (this.formCallback != null) {
          ConsentManager current = ConsentManager.instance;
          ConsentManager.ConsentCallback callback = new ConsentManager.ConsentCallback() {
             @Override
             public void onResult(boolean result) {
                ConsentFormListener.this.formCallback.onFormResult(result);
             }
          };
          current.fetchConsentInfo(new ConsentFetchAdapter(current, callback));
       }

    }

    @Override
    public void onFormLoaded() {
       Objects.requireNonNull(this.manager);
       ConsentForm form = this.manager.consentForm;
       // The form can be displayed only in the LOADED state. Otherwise the error goes to onError.
       if (form.loadState != ConsentForm.LoadState.LOADED) {
          form.consentFormListener.onError("Consent form is not ready to be displayed.");
       } else {
          ConsentInformation consentInformation = ConsentInformation.getInstance(form.context);
          boolean underAge;
          // The read happens while holding the lock on the consent information object.
          synchronized (consentInformation) {
             underAge = consentInformation.getConsentData().getTagForUnderAgeOfConsent();
          }

          if (underAge) {
             form.consentFormListener.onError("Error: tagged for under age of consent");
          } else {
             // -1 is MATCH_PARENT for both width and height. Color 0 gives a fully transparent
             // background.
             form.dialog.getWindow().setLayout(-1, -1);
             form.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
             form.dialog.setOnShowListener(new ConsentDialogShowListener(form));
             form.dialog.show();
             // show() can return without the dialog appearing, and that case is reported as an
             // error.
             if (!form.dialog.isShowing()) {
                form.consentFormListener.onError("Consent form could not be displayed.");
             }

          }
       }
    }

    @Override
    public void onFormShown() {
       ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
       Objects.requireNonNull(this.manager);
    }
}

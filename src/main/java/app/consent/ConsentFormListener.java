/*
 * Receives the consent form's events and turns them into a stored ad preference and a boolean
 * result for the caller's ConsentFormCallback. A status change shows the shared progress dialog
 * and writes "ads_preference". A status change or an error then refetches consent info so the
 * callback gets the EEA-or-unknown answer. onFormLoaded checks the form's load state and under-age
 * tag before sizing and showing its dialog, and onFormShown closes the progress dialog.
 * ConsentManager.instance, manager.consentForm and the holder's progressDialog must all be set
 * before these events arrive.
 */
package app.consent;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import java.util.Objects;

import app.consent2.ConsentDialogShowListener;
import app.consent2.ConsentForm;
import app.consent2.ConsentInformation;
import app.consent2.ConsentStatus;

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
       // This check runs after the progress dialog is shown. A null manager therefore throws with
       // the dialog left open.
       Objects.requireNonNull(this.manager);
       // NON_PERSONALIZED stores "ads_preference" as false, matching ConsentStatusFetchListener.
       // Every other status stores true.
       switch (status) {
       case NON_PERSONALIZED:
          this.manager.preferences.edit().putBoolean("ads_preference", false).apply();
          break;
       default:
          ConsentManager.setAdsPreference(this.manager);
       }

       // With no form callback, the preference is still stored but no refetch is made.
       if (this.formCallback != null) {
          // The refetch goes through the static instance, which is the most recently constructed
          // ConsentManager. That may be a different object from this.manager.
          ConsentManager current = ConsentManager.instance;
          ConsentManager.ConsentCallback callback = new ConsentManager.ConsentCallback() {
             @Override
             public void onResult(boolean result) {
                ConsentFormListener.this.formCallback.onFormResult(result);
             }
          };
          // formCallback receives false if the refetch fails. Otherwise it receives whether the
          // location is in the EEA or unknown.
          current.fetchConsentInfo(new ConsentFetchAdapter(current, callback));
       }

    }

    @Override
    public void onError(String message) {
       Objects.requireNonNull(this.manager);
       // An error stores no preference and does not touch the progress dialog. It only refetches,
       // so the caller still gets a result.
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
          // The under-age tag is read while holding the ConsentInformation lock.
          synchronized (consentInformation) {
             underAge = consentInformation.getConsentData().getTagForUnderAgeOfConsent();
          }

          if (underAge) {
             form.consentFormListener.onError("Error: tagged for under age of consent");
          } else {
             // The dialog window is stretched to full screen with a transparent background before
             // it is shown.
             form.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
             form.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
             form.dialog.setOnShowListener(new ConsentDialogShowListener(form));
             form.dialog.show();
             // If the dialog is still not showing right after show(), the failure goes to onError,
             // which refetches consent info.
             if (!form.dialog.isShowing()) {
                form.consentFormListener.onError("Consent form could not be displayed.");
             }

          }
       }
    }

    @Override
    public void onFormShown() {
       // This only dismisses the shared dialog. If that dialog was never assigned, it throws
       // NullPointerException.
       ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
       Objects.requireNonNull(this.manager);
    }
}

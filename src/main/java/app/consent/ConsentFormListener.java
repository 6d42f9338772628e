package app.consent;

import android.graphics.drawable.ColorDrawable;

import java.util.Objects;

import app.consent2.e_2;
import app.consent2.f_2;
import app.consent2.h_2;
import app.consent2.i_2;

/**
 * Handles consent form events. A result or an error with a non-null formCallback triggers a new
 * fetch.
 */
public class ConsentFormListener extends f_2 {
   public final ConsentManager manager;
   public final ConsentManager.ConsentFormCallback formCallback;

   public ConsentFormListener(ConsentManager manager, ConsentManager.ConsentFormCallback formCallback) {
       this.manager = manager;
       this.formCallback = formCallback;
   }

    @Override
    public void a(i_2 status, Boolean choice) {
       // d() dismisses this same shared dialog.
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
    public void b(String message) {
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
    public void c() {
       Objects.requireNonNull(this.manager);
       e_2 form = this.manager.consentForm;
       // The form can be displayed only in the LOADED state. Otherwise the error goes to a.b.
       if (form.h != e_2.b.LOADED) {
          form.a.b("Consent form is not ready to be displayed.");
       } else {
          h_2 consentInformation = h_2.c(form.b_3);
          boolean underAge;
          // The read happens while holding the lock on the consent information object.
          synchronized (consentInformation) {
             underAge = consentInformation.g().h();
          }

          if (underAge) {
             form.a.b("Error: tagged for under age of consent");
          } else {
             // -1 is MATCH_PARENT for both width and height. Color 0 gives a fully transparent
             // background.
             form.f.getWindow().setLayout(-1, -1);
             form.f.getWindow().setBackgroundDrawable(new ColorDrawable(0));
             form.f.setOnShowListener(new p.c.a.a.d(form));
             form.f.show();
             // show() can return without the dialog appearing, and that case is reported as an
             // error.
             if (!form.f.isShowing()) {
                form.a.b("Consent form could not be displayed.");
             }

          }
       }
    }

    @Override
    public void d() {
       ConsentManager.ConsentDialogHolder.progressDialog.dismiss();
       Objects.requireNonNull(this.manager);
    }
}

/*
 * Forwards the dialog's show event to the consent form's listener, whose onFormShown runs when the
 * consent dialog appears.
 */
package app.consent2;

import android.content.DialogInterface;

public class ConsentDialogShowListener implements DialogInterface.OnShowListener {
  public final ConsentForm form;

  public ConsentDialogShowListener(final ConsentForm form) {


    this.form = form;
  }

  @Override
  public void onShow(final DialogInterface dialog) {
    form.consentFormListener.onFormShown();
  }
}

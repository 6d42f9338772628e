package app.consent2;

import androidx.annotation.NonNull;

/**
 * Used as callback when the consent dialog is loaded or an error is thrown
 */
public abstract class ConsentFormListener {

    /**
     * All callbacks have empty bodies, so subclasses override only the events they need.
     */
    public void onConsentStatusChanged(@NonNull ConsentStatus consentStatus,
                                       @NonNull Boolean isRequestInEeaOrUnknown) {
    }

    public void onFormLoaded() {
    } // when  the consent form loads

    public void onFormShown() {
    }  // when the consent dialog appears on screen.




    public void onError(@NonNull String message) {
    }  // if an error occurs,


}

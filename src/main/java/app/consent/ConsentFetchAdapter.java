package app.consent;

import app.consent2.h_2;
import app.consent2.i_2;

/**
 * Passes a consent fetch result to a ConsentCallback. The manager argument is not kept.
 */
public class ConsentFetchAdapter extends ConsentManager.ConsentFetchListener {
    public final ConsentManager.ConsentCallback callback;

    public ConsentFetchAdapter(ConsentManager manager, ConsentManager.ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdated(h_2 consentInformation, String message) {
        this.callback.onResult(false);
    }

    @Override
    public void onConsentFailed(h_2 consentInformation, i_2 status) {
        this.callback.onResult(consentInformation.e());
    }
}

/*
 * Turns a consent info fetch into a single boolean callback. A failed update reports false. A
 * successful update reports whether the request location is in the EEA or unknown, whatever status
 * came back. The manager argument is not stored.
 */
package app.consent;

import app.consent2.ConsentInformation;
import app.consent2.ConsentStatus;

public class ConsentFetchAdapter extends ConsentManager.ConsentFetchListener {
    public final ConsentManager.ConsentCallback callback;

    public ConsentFetchAdapter(ConsentManager manager, ConsentManager.ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailedToUpdateConsentInfo(ConsentInformation consentInformation, String message) {
        this.callback.onResult(false);
    }

    @Override
    public void onConsentInfoUpdated(ConsentInformation consentInformation, ConsentStatus status) {
        this.callback.onResult(consentInformation.isRequestLocationInEeaOrUnknown());
    }
}

package app.consent2;

/**
 * Receives the outcome of a consent information update.
 */
public interface ConsentInfoUpdateListener {
    default void onConsentInfoUpdated(ConsentStatus consentStatus) {
    }

    default void onFailedToUpdateConsentInfo(String reason) {
    }
}

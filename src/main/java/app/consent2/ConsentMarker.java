package app.consent2;

/**
 * Receives the outcome of a consent information update.
 */
public interface ConsentMarker {
    default void onConsentInfoUpdated(i_2 consentStatus) {
    }

    default void onFailedToUpdateConsentInfo(String reason) {
    }
}

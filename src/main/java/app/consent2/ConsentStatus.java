package app.consent2;

/**
 * The user's consent to ad personalisation (the consent form's answer).
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

package app.consent2;

/**
 * The user's consent to ad personalisation (the consent form's answer).
 */
public enum i_2 {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

package app.analyzer.wifi.band;

import java.util.Locale;

/**
 * Locales the channel rules know by name.
 */
public final class LocaleConstants {
    /** The locale used when the app name fixes it. */
    public static final Locale DEFAULT_LOCALE = Locale.US;

    private LocaleConstants() {
    }
}

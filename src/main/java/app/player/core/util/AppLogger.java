package app.player.core.util;

/**
 * The Wi-Fi analyser's logger, registered in AppServices.
 */
public final class AppLogger {
}

package app.analyzer.wifi.scanner;

import app.player.core.util.AppConfiguration;

/**
 * What a scan is made for: the analyser's configuration.
 */
public final class ScanParams {
    public final AppConfiguration configuration;

    public ScanParams(AppConfiguration configuration) {
        this.configuration = configuration;
    }
}

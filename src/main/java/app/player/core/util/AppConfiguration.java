package app.player.core.util;

import android.util.Pair;

import java.util.Locale;

import app.analyzer.wifi.band.WifiChannel;

/**
 * What the Wi-Fi analyser is set up with: the locale for the channel rules, the screen size, the
 * 5 GHz channel range shown by default and whether the locale is fixed.
 */
public final class AppConfiguration {
    public final Locale locale;
    public final boolean largeScreen;
    public final Pair<WifiChannel, WifiChannel> wiFiChannelPair;
    public final boolean fixedLocale;

    public AppConfiguration(Locale locale, boolean largeScreen, Pair<WifiChannel, WifiChannel> wiFiChannelPair, boolean fixedLocale) {
        this.locale = locale;
        this.largeScreen = largeScreen;
        this.wiFiChannelPair = wiFiChannelPair;
        this.fixedLocale = fixedLocale;
    }
}

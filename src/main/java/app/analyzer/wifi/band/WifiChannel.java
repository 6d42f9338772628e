package app.analyzer.wifi.band;

/**
 * A Wi-Fi channel number and its centre frequency in MHz.
 */
public final class WifiChannel {
    public final int channel;
    public final int frequency;

    public WifiChannel(int channel, int frequency) {
        this.channel = channel;
        this.frequency = frequency;
    }
}

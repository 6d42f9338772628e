package app.analyzer.wifi.band;

/**
 * The 2.4 GHz and 5 GHz bands with their channels.
 */
public enum WifiBand {
    /** Channels 1 to 14; 12 and 13 are not allowed in the US and Canada, 14 only in Japan. */
    GHZ2(2400, 2500, new WifiChannels(2407, new int[][]{{1, 13}, {14, 14}},
            new String[][]{{"US", "11", "-14"}, {"CA", "11", "-14"}, {"JP"}, {"*", "-14"}})),
    /** Channels 36 to 64, 100 to 144 and 149 to 165; China lacks 100 to 144, Japan 149 to 165. */
    GHZ5(4900, 5900, new WifiChannels(5000, new int[][]{{36, 64}, {100, 144}, {149, 165}},
            new String[][]{{"CN", "-100"}, {"JP", "-149"}}));

    public final int lowestFrequency;
    public final int highestFrequency;
    private final WifiChannels channels;

    WifiBand(int lowestFrequency, int highestFrequency, WifiChannels channels) {
        this.lowestFrequency = lowestFrequency;
        this.highestFrequency = highestFrequency;
        this.channels = channels;
    }

    public WifiChannels getWiFiChannels() {
        return channels;
    }

    /** The band holding the frequency, or null. */
    public static WifiBand of(int frequency) {
        for (WifiBand band : values()) {
            if (frequency >= band.lowestFrequency && frequency <= band.highestFrequency) return band;
        }
        return null;
    }
}

package app.analyzer.wifi.band;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The channels of one band: ranges of channel numbers (first and last channel of each) on a 5 MHz
 * grid from baseFrequency, and the rules of the countries that allow less.
 */
public final class WifiChannels {
    public final int baseFrequency;
    public final List<Pair<WifiChannel, WifiChannel>> pairs = new ArrayList<>();
    /**
     * Rows of country code then rules; the row "*" is for every country not listed. A rule "-N"
     * drops the range starting at channel N, a rule "N" ends the allowed channels at N.
     */
    public final String[][] countryRules;

    WifiChannels(int baseFrequency, int[][] ranges, String[][] countryRules) {
        this.baseFrequency = baseFrequency;
        this.countryRules = countryRules;
        for (int[] range : ranges) {
            pairs.add(new Pair<>(forChannel(range[0]), forChannel(range[1])));
        }
    }

    /** Channel 14 (2484 MHz) is the one channel off the 5 MHz grid. */
    public WifiChannel forChannel(int channel) {
        return new WifiChannel(channel, baseFrequency == 2407 && channel == 14 ? 2484 : baseFrequency + 5 * channel);
    }

    /** The channel ranges allowed in the locale's country, in band order. */
    public List<Pair<WifiChannel, WifiChannel>> getChannelPairs(Locale locale) {
        String[] rules = new String[]{""};
        for (String[] row : countryRules) {
            if (row[0].equalsIgnoreCase(locale.getCountry()) || (row[0].equals("*") && rules[0].isEmpty())) rules = row;
        }
        List<Pair<WifiChannel, WifiChannel>> allowed = new ArrayList<>();
        for (Pair<WifiChannel, WifiChannel> pair : pairs) {
            int last = pair.second.channel;
            for (int i = 1; i < rules.length; i++) {
                int n = Integer.parseInt(rules[i]);
                if (n == -pair.first.channel) last = 0;
                else if (n > 0 && n < last) last = n;
            }
            if (last >= pair.first.channel) allowed.add(new Pair<>(pair.first, forChannel(last)));
        }
        return allowed;
    }
}

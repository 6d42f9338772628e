package util.text.format;

import java.util.Locale;

/**
 * Text forms of traffic figures.
 */
public class Formats {
    /** A rate given in bytes per second, as "12.3 KB/s" (or in bits, "98.4 Kbit/s"). */
    public static String formatRate(double rate, boolean bits) {
        String[] units = bits ? new String[]{"bit/s", "Kbit/s", "Mbit/s", "Gbit/s"} : new String[]{"B/s", "KB/s", "MB/s", "GB/s"};
        double value = bits ? rate * 8 : rate;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, unit == 0 ? "%.0f %s" : "%.1f %s", value, units[unit]);
    }
}

/*
 * Draws a channel graph that is rebuilt from scratch on every scanner update. onResume registers
 * with the shared NetworkScanner and onPause unregisters from it. Each update builds a fresh
 * ChartData and ChartOptions and swaps the chart into the frame. channelRange picks the shown
 * channels from the connection's frequency and the configuration's locale, and results outside
 * them are skipped. Every data set added is matched by one series added right after it, so
 * options.series grows in step with the data sets.
 */
package app.analyzer.wifi.graph;

import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.ads.listeners.AppServices;
import app.analyzer.wifi.band.WifiBand;
import app.analyzer.wifi.band.WifiChannel;
import app.charts.ChartFactory;
import app.player.core.data.scan.NetworkScanner;
import app.player.core.util.AppConfiguration;
import lib.chart.model.ChartData;
import lib.chart.model.ChartDataSet;
import lib.chart.renderer.ChartOptions;
import lib.chart.renderer.ChartSeries;

/**
 * Channel graph: each access point of the scanner's results in the band of the connection, drawn
 * as its signal (dBm) over the frequencies its channel width covers. The first line is the base of
 * the channel range shown.
 */
public class ChannelFragment extends Fragment implements NetworkScanner.Listener {
    /** MHz per ScanResult.CHANNEL_WIDTH_* code; for 80+80 MHz the primary 80 MHz segment. */
    public static final int[] WIDTHS = {20, 40, 80, 160, 80, 320};
    /**
     * Cycled per plotted access point: the first one (data set size 2, index 0) gets RED, and the
     * seventh wraps back to RED.
     */
    public static final int[] COLORS = {Color.RED, Color.BLUE, Color.rgb(0, 150, 0), Color.MAGENTA, Color.rgb(255, 140, 0), Color.CYAN};
    /**
     * Baseline of the base line and of each access point's shape, which starts and ends here.
     */
    public static final int FLOOR_DBM = -100;

    /**
     * Null until onCreateView, which is why update checks it before drawing.
     */
    public FrameLayout frame;
    /** The scanner this graph is registered with while resumed. */
    public NetworkScanner scanner;
    /** What the graph shows now. */
    public ChartData data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        frame = new FrameLayout(inflater.getContext());
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on each resume, so onPause unregisters from the same scanner this call
        // registered with.
        scanner = AppServices.INSTANCE.getScanner();
        scanner.register(this);
    }

    @Override
    public void onPause() {
        scanner.unregister(this);
        super.onPause();
    }

    @Override
    public void update(List<ScanResult> results) {
        // The band and range come from the connection's frequency, not from any scan result's.
        int frequency = scanner.wifiManager.getConnectionInfo().getFrequency();
        Pair<WifiChannel, WifiChannel> range = channelRange(AppServices.INSTANCE.getConfiguration(), frequency);
        data = new ChartData();
        ChartOptions options = new ChartOptions();
        options.backgroundColor = Color.WHITE;
        options.axisColor = Color.DKGRAY;
        options.gridColor = Color.LTGRAY;
        options.showXAxis = true;
        options.showYAxis = true;
        ChartDataSet base = new ChartDataSet("Channels " + range.first.channel + "-" + range.second.channel);
        // The base line runs 10 MHz past each end channel's centre. With a US locale the range is
        // 1-11, so it spans 2402 to 2472 (2412 - 10, 2462 + 10).
        base.addValue(range.first.frequency - 10, FLOOR_DBM);
        base.addValue(range.second.frequency + 10, FLOOR_DBM);
        data.addDataSet(base);
        options.series.add(series(Color.LTGRAY));
        for (ScanResult result : results) {
            if (result.frequency < range.first.frequency || result.frequency > range.second.frequency) continue;
            // channelWidth codes outside WIDTHS fall back to 20 MHz.
            int width = WIDTHS[result.channelWidth >= 0 && result.channelWidth < WIDTHS.length ? result.channelWidth : 0];
            // Wider channels centre on centerFreq0 when it is set. Example: 80 MHz with
            // centerFreq0 5210 spans 5170 to 5250 and reaches result.level at 5175 and 5245.
            int centre = width > 20 && result.centerFreq0 > 0 ? result.centerFreq0 : result.frequency;
            ChartDataSet set = new ChartDataSet(result.SSID);
            set.addValue(centre - width / 2, FLOOR_DBM);
            set.addValue(centre - width / 2 + 5, result.level);
            set.addValue(centre + width / 2 - 5, result.level);
            set.addValue(centre + width / 2, FLOOR_DBM);
            data.addDataSet(set);
            options.series.add(series(COLORS[(data.dataSets.size() - 2) % COLORS.length]));
        }
        // With no view or context, drawing is skipped, but data still holds this update's graph.
        if (frame != null && getContext() != null) {
            frame.removeAllViews();
            frame.addView(ChartFactory.create(getContext(), data, options));
        }
    }

    /**
     * The channels shown for a connection on this frequency: all allowed 2.4 GHz channels, or the
     * allowed 5 GHz range holding the connection (the configuration's range when none does).
     */
    public static Pair<WifiChannel, WifiChannel> channelRange(AppConfiguration configuration, int frequency) {
        WifiBand band = WifiBand.of(frequency);
        List<Pair<WifiChannel, WifiChannel>> pairs = (band == null ? WifiBand.GHZ2 : band).getWiFiChannels().getChannelPairs(configuration.locale);
        // For 2.4 GHz or a frequency in no band, the range runs from the first allowed pair to the
        // last. Japan keeps both pairs 1-13 and 14-14, so it shows 1 to 14.
        if (band != WifiBand.GHZ5) return new Pair<>(pairs.get(0).first, pairs.get(pairs.size() - 1).second);
        for (Pair<WifiChannel, WifiChannel> pair : pairs) {
            // Example: 5180 (channel 36) lies within 36-64, which is 5180 to 5320 MHz.
            if (frequency >= pair.first.frequency && frequency <= pair.second.frequency) return pair;
        }
        // Reached when the frequency lies in no allowed 5 GHz pair, for example a channel in
        // 100-144 under a CN locale, whose "-100" rule drops that pair.
        return configuration.wiFiChannelPair;
    }

    private static ChartSeries series(int color) {
        ChartSeries series = new ChartSeries();
        series.lineColor = color;
        series.lineWidth = 3;
        return series;
    }
}

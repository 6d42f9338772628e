/*
 * Creates a ChartView by passing the given context, data and options straight to its constructor.
 */
package app.charts;

import android.content.Context;

import lib.chart.ChartView;
import lib.chart.model.ChartData;
import lib.chart.renderer.ChartOptions;

/**
 * Builds chart views.
 */
public class ChartFactory {
    public static ChartView create(Context context, ChartData data, ChartOptions options) {
        return new ChartView(context, data, options);
    }
}

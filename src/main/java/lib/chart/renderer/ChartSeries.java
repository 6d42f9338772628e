package lib.chart.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * How one data set is drawn: line colour, width and dash, markers at the values when filled, and
 * the areas under the line listed in fills.
 */
public class ChartSeries {
    public final List<ChartSeriesFill> fills = new ArrayList<>();
    public boolean filled;
    public boolean dashed;
    public int lineColor;
    public float lineWidth = 1;

    /**
     * An area between the line and the chart's bottom, painted in color.
     */
    public static class ChartSeriesFill {
        public final ChartFillMode mode;
        public int color;

        public ChartSeriesFill(ChartFillMode mode) {
            this.mode = mode;
        }

        public enum ChartFillMode {
            BOUNDS_ALL
        }
    }
}

package lib.chart.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Look of a whole chart; series i draws data set i.
 */
public class ChartOptions {
    public int paddingLeft;
    public int paddingTop;
    public int axisColor;
    public int gridColor;
    public int backgroundColor;
    public boolean showXAxis;
    public boolean showYAxis;
    public boolean animated;
    public final List<ChartSeries> series = new ArrayList<>();
}

package lib.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets a chart draws; data set i is drawn with series i of the options.
 */
public class ChartData {
    public final List<ChartDataSet> dataSets = new ArrayList<>();

    public void addDataSet(ChartDataSet dataSet) {
        dataSets.add(dataSet);
    }
}

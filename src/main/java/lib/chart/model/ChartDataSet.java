package lib.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a chart: its label and its (x, y) values in the order they were added.
 */
public class ChartDataSet {
    public String label;
    public final List<double[]> values = new ArrayList<>();

    public ChartDataSet(String label) {
        this.label = label;
    }

    public void addValue(int x, double y) {
        values.add(new double[]{x, y});
    }
}

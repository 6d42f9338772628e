/*
 * Draws a line chart on a canvas. onDraw first finds the x and y range over every value of every
 * data set and draws the optional grid and axes. Then, for each non-empty data set, it builds a
 * path scaled into the area right of paddingLeft and below paddingTop. Each data set takes its
 * look from the series of the same index, from the last series when there are fewer series, or
 * from a default ChartSeries when there are none. Fills are painted under the line before the line
 * itself, and value markers after it.
 */
package lib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.List;

import lib.chart.model.ChartData;
import lib.chart.model.ChartDataSet;
import lib.chart.renderer.ChartOptions;
import lib.chart.renderer.ChartSeries;

/**
 * Line chart: each data set of the data is drawn as a line scaled to the view, with the series of
 * the same index (or the last series) giving its look.
 */
public class ChartView extends View {
    public final ChartData data;
    public final ChartOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, ChartData data, ChartOptions options) {
        super(context);
        this.data = data;
        this.options = options;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(options.backgroundColor);
        float left = options.paddingLeft, top = options.paddingTop, right = getWidth(), bottom = getHeight();
        // minY starts at 0 rather than at the largest double, so the y range always includes zero;
        // y values from 5 to 10 are scaled over 0..10, not 5..10.
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = 0, maxY = -Double.MAX_VALUE;
        for (ChartDataSet set : data.dataSets) {
            for (double[] v : set.values) {
                minX = Math.min(minX, v[0]);
                maxX = Math.max(maxX, v[0]);
                minY = Math.min(minY, v[1]);
                maxY = Math.max(maxY, v[1]);
            }
        }
        // With a single point or all-equal values the range would be zero and the scaling below
        // would divide by it; a lone x of 3 becomes the range 3..4 and lands at the left edge.
        if (maxX <= minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;
        // The one Paint is shared across draws, and the last series drawn may have left a dash
        // effect, a fill style or a wider stroke, so it is reset before the grid.
        paint.setPathEffect(null);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        if (options.showYAxis) {
            paint.setColor(options.gridColor);
            // Three grid lines, at a quarter, a half and three quarters of the way from top to
            // bottom.
            for (int i = 1; i < 4; i++) {
                canvas.drawLine(left, top + (bottom - top) * i / 4, right, top + (bottom - top) * i / 4, paint);
            }
            paint.setColor(options.axisColor);
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (options.showXAxis) {
            paint.setColor(options.axisColor);
            // Drawn one pixel above the bottom so the one-pixel stroke stays inside the view.
            canvas.drawLine(left, bottom - 1, right, bottom - 1, paint);
        }
        for (int i = 0; i < data.dataSets.size(); i++) {
            List<double[]> values = data.dataSets.get(i).values;
            if (values.isEmpty()) continue;
            ChartSeries series = options.series.isEmpty() ? new ChartSeries()
                    : options.series.get(Math.min(i, options.series.size() - 1));
            Path line = new Path();
            float firstX = 0, x = 0, y;
            for (int j = 0; j < values.size(); j++) {
                // Linear mapping into the plot area; with left 40, right 440, x range 0..10 and x
                // 5, the point lands at 40 + 0.5 * 400 = 240. The y mapping on the next line is
                // flipped because screen y grows downward: bottom 300, top 20, y range 0..10 and y
                // 5 give 300 - 0.5 * 280 = 160.
                x = (float) (left + (values.get(j)[0] - minX) / (maxX - minX) * (right - left));
                y = (float) (bottom - (values.get(j)[1] - minY) / (maxY - minY) * (bottom - top));
                if (j == 0) {
                    firstX = x;
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.FILL);
            for (ChartSeries.ChartSeriesFill fill : series.fills) {
                // Each fill copies the line, drops to the bottom under the last and then the first
                // x, and closes. mode is not read here, so every fill covers the same area and
                // later colours paint over earlier ones.
                Path area = new Path(line);
                area.lineTo(x, bottom);
                area.lineTo(firstX, bottom);
                area.close();
                paint.setColor(fill.color);
                canvas.drawPath(area, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(series.lineColor);
            paint.setStrokeWidth(series.lineWidth);
            // Ten pixels on, ten off; null clears a dash left by a previous series.
            paint.setPathEffect(series.dashed ? new DashPathEffect(new float[]{10, 10}, 0) : null);
            canvas.drawPath(line, paint);
            if (series.filled) {
                paint.setStyle(Paint.Style.FILL);
                for (double[] v : values) {
                    // Each marker is recomputed with the same mapping as the path; its radius is
                    // 1.5 times the line width, so a width of 2 gives circles of radius 3.
                    canvas.drawCircle((float) (left + (v[0] - minX) / (maxX - minX) * (right - left)),
                            (float) (bottom - (v[1] - minY) / (maxY - minY) * (bottom - top)), series.lineWidth * 1.5f, paint);
                }
            }
        }
    }
}

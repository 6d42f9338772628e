/*
 * Runs one speed test on a background thread and pushes every view change through runOnUiThread.
 * It waits up to about a minute for speedTestTask to load its server list, then picks the
 * geographically nearest host not in visitedHosts. It builds three chart configurations and runs
 * the ping, download and upload testers strictly one after another. A polling loop samples each
 * running tester, appends the sample to a list, and redraws that stage's chart and figure. The
 * needle animation uses the static ActivitySpeedTest.chartIndex and maxSpeedSample to carry the
 * angle from one sample to the next.
 */
package app.ads.listeners;

import android.graphics.Color;
import android.location.Location;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.charts.ChartFactory;
import app.network.tools.DownloadTester;
import app.network.tools.PingTester;
import app.network.tools.UploadTester;
import lib.chart.ChartView;
import lib.chart.model.ChartData;
import lib.chart.model.ChartDataSet;
import lib.chart.renderer.ChartOptions;
import lib.chart.renderer.ChartSeries;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;

public class SpeedTestRunnable implements Runnable {
    public final ActivitySpeedTest speedTest;
    /**
     * Recreated on the UI thread for each download or upload sample; each instance rotates the
     * needle for 100 ms.
     */
    public RotateAnimation needleAnimation;
    /**
     * Formats every live ping, download and upload figure shown in the text views.
     */
    public final DecimalFormat decimalFormat;

    public SpeedTestRunnable(ActivitySpeedTest speedTest, DecimalFormat decimalFormat) {
        this.speedTest = speedTest;
        this.decimalFormat = decimalFormat;
    }

    @Override
    public void run() {

        // Posted first so the user sees the best-server message while the server list is awaited.
        speedTest.runOnUiThread(new Runnable() {
            public void run() {
                speedTest.binding.tvNotification.setText(R.string.best_server);
            }
        });

        int timeout = 600; // 600 * 100 = 1 minute time out


        // wait for speedTestTask to load the server list
        while (!speedTest.speedTestTask.loaded) {

            timeout--;
            // wait 100ms
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignore) {
                // Ignore
            }


            // time out after 1 minute
            if (timeout <= 0) {
                speedTest.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(speedTest.getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                        speedTest.binding.startButton.setSelected(false);
                    }
                });

                // On timeout the button is deselected on the UI thread, and speedTestTask is
                // cleared before the thread returns without running any test.
                speedTest.speedTestTask = null;
                return;
            }
        }

        // uploadUrls and serverDetails share server ids as keys. The details list is read by
        // position: 0 and 1 are latitude and longitude, 2 the location text, 5 the visited-host
        // key, 6 the ping host.
        HashMap<Integer, String> serverList = speedTest.speedTestTask.uploadUrls;
        HashMap<Integer, List<String>> serverDetails = speedTest.speedTestTask.serverDetails;

        // get reference to best/selected server's hostname
        String hostname;
        double result;


        double currentClientLatitude = speedTest.speedTestTask.latitude;
        double currentClientLongitude = speedTest.speedTestTask.longitude;

        // Starting bound for the nearest-host search; a host is chosen only if its distance is
        // below this value.
        final double maxLatLongMeters = 1.9349458E7; // meters
        double bestHostMeters = maxLatLongMeters;
        double distMt = 0.0;

        // If no host qualifies, bestHostId stays 0 and the lookups below use key 0; a null details
        // entry then ends the test with a message.
        int bestHostId = 0;
        for (int id : serverList.keySet()) {

            // skip excluded hosts
            if (speedTest.visitedHosts.contains(serverDetails.get(id).get(5))) continue;

            // The client location is rebuilt on each pass from the coordinates the task reported.
            Location currentHostLocation = new Location("Source");
            currentHostLocation.setLatitude(currentClientLatitude);
            currentHostLocation.setLongitude(currentClientLongitude);

            List<String> hostDetails = serverDetails.get(id);


            Location destHostLocation = new Location("Dest");
            destHostLocation.setLatitude(Double.parseDouble(hostDetails.get(0)));
            destHostLocation.setLongitude(Double.parseDouble(hostDetails.get(1)));

            // distanceTo gives meters. Example: hosts at 500000 m and 120000 m leave bestHostId at
            // the second one and distMt at 120000.
            result = currentHostLocation.distanceTo(destHostLocation);

            // The comparison is strict, so of two hosts at equal distance the one reached first in
            // key-set order is kept.
            if (bestHostMeters > result) {
                distMt = result;
                bestHostMeters = distMt;
                bestHostId = id;
            }

        }

        hostname = serverList.get(bestHostId);

        List<String> hostDetails = serverDetails.get(bestHostId);
        // Also covers the case where no host was chosen and key 0 has no entry.
        if (hostDetails == null) {
            speedTest.runOnUiThread(new Runnable() {
                public void run() {
                    speedTest.binding.tvNotification.setText("There was a problem in getting Host Location. Try again later.");

                }
            });
            return;
        }

        // Copied into a final local so the anonymous runnable can read it.
        final double finalDistMt = distMt;
        speedTest.runOnUiThread(new Runnable() {
            public void run() {
                // Meters are shown as kilometers with at most two decimals; for example, 120340 m
                // is displayed as 120.34 km.
                speedTest.binding.tvNotification.setText(String.format("Host Location: %s [Distance: %s km]", hostDetails.get(2), new DecimalFormat("#.##").format(finalDistMt / 1000)));
            }
        });


        ChartSeries pingSeries; // for Ping Chart

        ChartSeries.ChartSeriesFill pointPing;


        pingSeries = new ChartSeries();
        // Each of the three series gets one BOUNDS_ALL fill and a 5-wide unfilled solid line, all
        // in the same color.
        pointPing = new ChartSeries.ChartSeriesFill(ChartSeries.ChartSeriesFill.ChartFillMode.BOUNDS_ALL);
        pointPing.color = Color.parseColor("#8ac5a8");
        pingSeries.fills.add(pointPing);

        pingSeries.filled = false;
        pingSeries.dashed = false;
        pingSeries.lineColor = Color.parseColor("#8ac5a8");
        pingSeries.lineWidth = 5;


        final ChartOptions optsPing = new ChartOptions();
        optsPing.paddingLeft = 0;
        optsPing.paddingTop = 0;
        optsPing.axisColor = Color.parseColor("#8ac5a8");
        optsPing.gridColor = Color.parseColor("#8ac5a8");
        // Only the ping chart draws its axes; the download and upload charts hide both.
        optsPing.showXAxis = true;
        optsPing.showYAxis = true;
        optsPing.animated = false;
        // Alpha 0 makes the chart background fully transparent whatever the RGB parts are.
        optsPing.backgroundColor = Color.argb(0, 255, 0, 0);
        optsPing.series.add(pingSeries);

        ChartSeries downSeries; // for download Chart

        ChartSeries.ChartSeriesFill pointDown;

        downSeries = new ChartSeries();
        pointDown = new ChartSeries.ChartSeriesFill(ChartSeries.ChartSeriesFill.ChartFillMode.BOUNDS_ALL);
        pointDown.color = Color.parseColor("#8ac5a8");
        downSeries.fills.add(pointDown);

        downSeries.filled = false;
        downSeries.lineColor = Color.parseColor("#8ac5a8");
        downSeries.dashed = false;
        downSeries.lineWidth = 5;


        final ChartOptions optsDown = new ChartOptions();
        optsDown.paddingLeft = 0;
        optsDown.paddingTop = 0;
        optsDown.axisColor = Color.parseColor("#8ac5a8");
        optsDown.gridColor = Color.parseColor("#8ac5a8");
        optsDown.showXAxis = false;
        optsDown.showYAxis = false;
        optsDown.animated = false;
        optsDown.backgroundColor = Color.argb(0, 255, 0, 0);
        optsDown.series.add(downSeries);

        ChartSeries upseries; // for Upload Chart

        ChartSeries.ChartSeriesFill pointUp;

        // Upload chart
        upseries = new ChartSeries();

        pointUp = new ChartSeries.ChartSeriesFill(ChartSeries.ChartSeriesFill.ChartFillMode.BOUNDS_ALL);
        pointUp.color = Color.parseColor("#8ac5a8");
        upseries.fills.add(pointUp);

        upseries.filled = false;
        upseries.lineColor = Color.parseColor("#8ac5a8");
        upseries.dashed = false;
        upseries.lineWidth = 5;

        final ChartOptions optsUp = new ChartOptions();
        optsUp.paddingLeft = 0;
        optsUp.paddingTop = 0;
        optsUp.axisColor = Color.parseColor("#8ac5a8");
        optsUp.gridColor = Color.parseColor("#8ac5a8");
        optsUp.showXAxis = false;
        optsUp.showYAxis = false;
        optsUp.animated = false;
        optsUp.backgroundColor = Color.argb(0, 255, 0, 0);
        optsUp.series.add(upseries);


        // Clears figures and charts left from an earlier run before any new sample is drawn.
        speedTest.runOnUiThread(new Runnable() {
            public void run () {


                // clear the ping
                speedTest.binding.pingTextView.setText(R.string.zeroms);

                speedTest.binding.chartPing.removeAllViews();


                // clear the download text and chart
                speedTest.binding.downloadTextView.setText(R.string.zeromb);
                speedTest.binding.chartDownload.removeAllViews();

                // clear the upload text and chart
                speedTest.binding.uploadTextView.setText(R.string.zeromb);
                speedTest.binding.chartUpload.removeAllViews();

            }
        });



        //values for graph to make

        List<Double> pingValues = new CopyOnWriteArrayList<>();
        // The posted runnables snapshot these lists with new ArrayList before iterating, while
        // this thread keeps appending; copy-on-write lists keep that snapshot whole.

        List<Double> downloadValues = new CopyOnWriteArrayList<>();

        List<Double> uploadValues = new CopyOnWriteArrayList<>();

        boolean pingDone = false;
        boolean downloadDone = false;
        boolean uploadDone = false;


        PingTester pt = null;
        DownloadTester dt = null;
        UploadTester st = null;


        // strip the :8080 port from the ping host
        String speedTesterHost = hostDetails.get(6).replace(":8080", "");
        // The ping tester gets the host from details position 6, with the port text removed.
        pt = new PingTester(speedTesterHost, 3);

        dt = new DownloadTester(hostname.replace(hostname.split("/")[hostname.split("/").length - 1], ""));

        st = new UploadTester(hostname);
        // The activity keeps references to the download and upload testers that this run is using.
        speedTest.downloadTester = dt;
        speedTest.uploadTester = st;

        boolean pingStarted = false;
        boolean downloadStarted = false;
        boolean uploadStarted = false;


        // One pass runs every 300 ms while ping is running and every 100 ms after that. Done flags
        // are refreshed at the end of each pass. So the pass after a tester finishes shows its
        // final figure, and starts the next tester at the top.
        while (true) {

            if (!pingStarted) {
                pt.start();
                pingStarted = true;
            }

            // Test Download If Ping Test Finished
            if (pingDone && !downloadStarted) {
                dt.start();
                downloadStarted = true;
            }

            // Test Upload If Download Test Finished
            if (downloadDone && !uploadStarted) {
                st.start();
                uploadStarted = true;
            }

            // Final copies let the anonymous runnables below read the testers.
            final PingTester pingTester = pt;
            final DownloadTester downloadTester = dt;
            final UploadTester speedTester = st;

            if (!pingDone) {
                // While ping runs, the current pingMs is recorded once per pass.
                pingValues.add(pt.pingMs);
                speedTest.runOnUiThread(new Runnable() {
                    public void run () {
                        String pingAmount = decimalFormat.format(pingTester.pingMs) + " ms";
                        speedTest.binding.pingTextView.setText(pingAmount);
                    }
                });
                speedTest.runOnUiThread(new Runnable() {
                    public void run () {

                        ChartDataSet sample = new ChartDataSet("");
                        sample.label = "";

                        int counter = 0;
                        // Each runnable rebuilds the whole chart from all samples so far, using
                        // list positions 0, 1, 2 as x values.
                        for (Double val : new ArrayList<>(pingValues)) {
                            sample.addValue(counter++, val);
                        }


                        ChartData data = new ChartData();
                        data.addDataSet(sample);

                        ChartView chart = ChartFactory.create(speedTest.getBaseContext(), data, optsPing);
                        // A new ChartView is inserted at index 0 of the container on every pass.
                        speedTest.binding.chartPing.addView(chart, 0);
                    }
                });
            } else {
                // An average of 0 after ping finishes is logged as an error, and the last live
                // figure stays on screen.
                if (pt.averagePingMs == 0) {
                    System.out.println("Ping error...");
                } else {
                    speedTest.runOnUiThread(new Runnable() {
                        public void run () {
                            String pingAmount = decimalFormat.format(pingTester.averagePingMs) + " ms";
                            speedTest.binding.pingTextView.setText(pingAmount);
                        }
                    });
                }
            }
            if (pingDone) {
                if (!downloadDone) {

                    double down = dt.speedMbps;
                    downloadValues.add(down);

                    // chartIndex is the needle's target angle and maxSpeedSample its previous one.
                    // Each 100 ms animation runs between them. Both are taken here, when the
                    // runnable is posted, as the statics move on before it runs.
                    ActivitySpeedTest.chartIndex = speedTest.speedToAngle(down);
                    final int downFrom = ActivitySpeedTest.maxSpeedSample, downTo = ActivitySpeedTest.chartIndex;

                    speedTest.runOnUiThread(new Runnable() {
                        public void run() {
                            needleAnimation = new RotateAnimation(downFrom, downTo,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            needleAnimation.setInterpolator(new LinearInterpolator());
                            needleAnimation.setDuration(100);
                            speedTest.binding.barImageView.startAnimation(needleAnimation);
                            // The label reads speedMbps again when the runnable runs, so it may
                            // show a newer value than the one just added to the chart.
                            String downSpeed = decimalFormat.format(downloadTester.speedMbps) + " Mbps";
                            speedTest.binding.downloadTextView.setText(downSpeed);
                        }
                    });

                    // Example: if the previous pass left maxSpeedSample at 30 and this sample maps
                    // to 45, the needle animates from 30 to 45, and the next sample starts from
                    // 45.
                    ActivitySpeedTest.maxSpeedSample = ActivitySpeedTest.chartIndex;

                    speedTest.runOnUiThread(new Runnable() {
                        public void run() {
                            ChartDataSet sample = new ChartDataSet("");
                            sample.label = "";

                            int counter = 0;

                            for (Double val : new ArrayList<>(downloadValues)) {
                                sample.addValue(counter++, val);
                            }


                            ChartData data = new ChartData();
                            data.addDataSet(sample);

                            ChartView chart = ChartFactory.create(speedTest.getBaseContext(), data, optsDown);
                            speedTest.binding.chartDownload.addView(chart, 0);
                        }
                    });
                } else {
                    // A final speed that rounds to 0 is logged as an error, and the last live
                    // figure is kept.
                    if (dt.round(dt.finalSpeedMbps, 2) == 0) {
                        System.out.println("Download error...");
                    } else {
                        speedTest.runOnUiThread(new Runnable() {
                            public void run() {
                                String downSpeed = decimalFormat.format(downloadTester.round(downloadTester.finalSpeedMbps, 2)) + " Mbps";
                                speedTest.binding.downloadTextView.setText(downSpeed);
                            }
                        });
                    }
                }
            }
            if (downloadDone) {
                if (!uploadDone) {
                    // calculateSpeed is called here for the sample and called again on the UI
                    // thread for the label.
                    double up = st.calculateSpeed();
                    uploadValues.add(up);

                    ActivitySpeedTest.chartIndex = speedTest.speedToAngle(up);
                    final int upFrom = ActivitySpeedTest.maxSpeedSample, upTo = ActivitySpeedTest.chartIndex;

                    speedTest.runOnUiThread(new Runnable() {
                        public void run() {
                            needleAnimation = new RotateAnimation(upFrom, upTo,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            needleAnimation.setInterpolator(new LinearInterpolator());
                            needleAnimation.setDuration(100);
                            speedTest.binding.barImageView.startAnimation(needleAnimation);
                            String upSpeed = decimalFormat.format(speedTester.calculateSpeed()) + " Mbps";
                            speedTest.binding.uploadTextView.setText(upSpeed);
                        }
                    });

                    ActivitySpeedTest.maxSpeedSample = ActivitySpeedTest.chartIndex;

                    speedTest.runOnUiThread(new Runnable() {
                        public void run() {
                            ChartDataSet sample = new ChartDataSet("");
                            sample.label = "";



                            double startPoint = 0;
                            int counter = 0;
                            for (Double val : new ArrayList<>(uploadValues)) {
                                // The first upload point is always plotted as 0, so the chart
                                // starts from the origin. For example, samples [3.2, 5.1] plot as
                                // (0, 0) and (1, 5.1).
                                if (counter == 0) {
                                    val = startPoint;
                                }
                                counter++;
                                sample.addValue(counter - 1, val);
                            }

                            ChartData data = new ChartData();
                            data.addDataSet(sample);

                            ChartView chart = ChartFactory.create(speedTest.getBaseContext(), data, optsUp);
                            speedTest.binding.chartUpload.addView(chart, 0);
                        }
                    });
                } else {
                    // As with download, a final upload speed that rounds to 0 is only logged.
                    if (st.round(st.finalSpeedMbps, 2) == 0) {
                        System.out.println("Upload error...");
                    } else {
                        speedTest.runOnUiThread(new Runnable() {
                            public void run() {
                                String upSpeed = decimalFormat.format(speedTester.round(speedTester.finalSpeedMbps, 2)) + " Mbps";
                                speedTest.binding.uploadTextView.setText(upSpeed);
                            }
                        });
                    }
                }
            }

            // The loop ends only when upload finishes after ping and download, on the pass after
            // uploadDone is set, which has shown the final upload speed. There is no overall
            // timeout, so a tester that never finishes keeps this thread polling. testStarted is
            // set true here, on completion.
            if (pingDone) {
                if (downloadDone) {
                    if (uploadDone) {
                        speedTest.runOnUiThread(new Runnable() {
                            public void run () {
                                speedTest.binding.startButton.setSelected(false);
                                speedTest.binding.startButton.setImageResource(R.drawable.start_pressed);
                                speedTest.testStarted=true;
                            }
                        });
                        break;
                    }
                }
            }

            // Flags are set after this pass's display, so each stage's closing result is drawn on
            // the following pass.
            if (pt.finished) {
                pingDone = true;
            }

            if (dt.finished) {
                downloadDone = true;
            }

            if (st.finished) {
                uploadDone = true;
            }

            // pingStarted is true from the first pass on, so this picks the 300 ms period exactly
            // while ping has not finished.
            if (pingStarted && !pingDone) {
                try {

                    Thread.sleep(300);
                } catch (InterruptedException ignore) {

                }
            } else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignore) {

                }
            }
        }
    }
}

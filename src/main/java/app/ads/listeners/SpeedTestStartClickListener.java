/*
 * Start-button handler for ActivitySpeedTest. A tap while the button is selected only clears the
 * tester references. Otherwise it marks the button selected, zeroes MainActivity.clickCount and
 * starts a SpeedTestServers task if none exists yet. It then runs SpeedTestRunnable on a new
 * thread with the given DecimalFormat.
 */
package app.ads.listeners;

import android.view.View;

import java.text.DecimalFormat;

import app.network.tools.SpeedTestServers;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public final class SpeedTestStartClickListener implements View.OnClickListener {
    public final ActivitySpeedTest speedTestActivity;
    public final DecimalFormat decimalFormat;

    public SpeedTestStartClickListener(ActivitySpeedTest activitySpeedTest, DecimalFormat decimalFormat) {
        this.speedTestActivity = activitySpeedTest;
        this.decimalFormat = decimalFormat;
    }

    @Override
    public final void onClick(View view) {
        ActivitySpeedTest activitySpeedTest = this.speedTestActivity;
        DecimalFormat df = this.decimalFormat;
        // With testStarted set, the icon changes before either branch below runs, including the
        // early return.
        if (activitySpeedTest.testStarted) {
            activitySpeedTest.binding.startButton.setImageResource(R.drawable.start_stop);
        }
        // A selected button means a run is already in progress. This tap only drops the
        // downloadTester and uploadTester references and returns without starting another run.
        if (activitySpeedTest.binding.startButton.isSelected()) {
            if (activitySpeedTest.downloadTester != null) {
                activitySpeedTest.downloadTester = null;
            }
            if (activitySpeedTest.uploadTester != null) {
                activitySpeedTest.uploadTester = null;
            }
            return;
        }
        // Zeroed so the parity used by MainActivity's click listeners restarts at an even value.
        MainActivity.clickCount = 0;
        // Selecting the button now makes the next tap take the early-return branch above.
        activitySpeedTest.binding.startButton.setSelected(true);
        // Created and started only when no task exists, so later runs reuse the existing one.
        if (activitySpeedTest.speedTestTask == null) {
            activitySpeedTest.speedTestTask = new SpeedTestServers();
            activitySpeedTest.speedTestTask.start();
        }
        // The measurement runs off the UI thread. Each accepted tap starts a new thread.
        new Thread(new SpeedTestRunnable(activitySpeedTest, df)).start();
    }
}

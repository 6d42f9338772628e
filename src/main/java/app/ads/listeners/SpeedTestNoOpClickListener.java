package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;

/**
 * Click handler for ActivitySpeedTest that only reads
 * {@code ActivitySpeedTest.chartIndex}; it has no visible effect.
 */
public final class SpeedTestNoOpClickListener implements View.OnClickListener {

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final SpeedTestNoOpClickListener instance = new SpeedTestNoOpClickListener();

    @Override
    public final void onClick(View view) {
        int unused = ActivitySpeedTest.chartIndex;
    }
}

package app.player;

import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

/**
 * Adds one to AppHelper.lastAdLoadTime per completed ad. The manager argument is ignored.
 */
public class CounterIncrementListener implements MyApplication.AdGateCallback {

    public CounterIncrementListener(MyApplication.AppOpenManager manager) {
    }

    @Override
    public void onAdComplete() {
        AppHelper.lastAdLoadTime++;
    }
}

package app.player;

import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

/**
 * Adds one to AppHelper.adsShownInWindow per completed ad. The manager argument is ignored.
 */
public class CounterIncrementListener implements MyApplication.AdGateCallback {

    public CounterIncrementListener(MyApplication.AppOpenManager manager) {
    }

    @Override
    public void onAdComplete() {
        AppHelper.adsShownInWindow++;
    }
}

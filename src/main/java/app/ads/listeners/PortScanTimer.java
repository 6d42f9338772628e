package app.ads.listeners;

import android.os.CountDownTimer;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPortScanner;

/**
 * Countdown timer for the port scanner screen; its callbacks do nothing.
 */
public class PortScanTimer extends CountDownTimer {
  /**
   * host is accepted but not stored. Both callbacks are empty, so the timer only counts down.
   */
  public PortScanTimer(ActivityPortScanner host, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // No-op
  }

  @Override
  public void onFinish() {
    // No-op
  }
}

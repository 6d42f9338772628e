package app.ads.listeners;

import android.os.CountDownTimer;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPortScanner;

/**
 * Countdown timer for the port scanner screen; when it runs out, the scan ends.
 */
public class PortScanTimer extends CountDownTimer {
  private final ActivityPortScanner host;

  public PortScanTimer(ActivityPortScanner host, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.host = host;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // No-op
  }

  @Override
  public void onFinish() {
    host.stopScan(true);
  }
}

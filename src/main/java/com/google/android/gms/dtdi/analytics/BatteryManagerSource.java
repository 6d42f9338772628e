package com.google.android.gms.dtdi.analytics;

import android.os.BatteryManager;

/**
 * Log enricher backed by the system {@link BatteryManager}.
 */
public final class BatteryManagerSource implements LogEnricher {
  public final BatteryManager batteryManager;

  /**
   * Only stores the BatteryManager; this class defines no methods.
   */
  public BatteryManagerSource(BatteryManager batteryManager) {
    this.batteryManager = batteryManager;
  }
}

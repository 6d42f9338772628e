package com.google.android.gms.dtdi.analytics;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/** Log a warning when we fail to check if DTDI status logging should be allowed. */
public final class ConsentFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception e) {
    Intrinsics.checkNotNullParameter(e, "e");
    // Only logs a warning; no event is sent and the failure is not rethrown.
    Log.w("AnalyticsLogger", "unable to determine logging consent", e);
  }

  /**
   * The listener has no state, so one shared instance is reused.
   */
  public static final ConsentFailureListener INSTANCE;

  static {
    INSTANCE = new ConsentFailureListener();
  }
}

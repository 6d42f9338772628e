package com.google.android.gms.dtdi.analytics;

import com.google.android.gms.dtdi.core.LoggingAvailability;
import com.google.android.gms.dtdi.core.PackageConfiguration;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

/**
 * [Continuation] that turns a package configuration response into a [LoggingConfiguration].
 *
 * @property strategy The [PackageLoggingConfigurationStrategy] whose uid is looked up.
 */
public final class LoggingConsentContinuation implements Continuation {

  @Override
  public final Object then(Task responseTask) throws ExecutionException {
    Intrinsics.checkNotNullParameter(responseTask, "responseTask");
    if (responseTask.isSuccessful()) {
      // Logging is allowed only when the value for this uid is exactly AVAILABLE; any other value
      // disallows it.
      boolean loggingAllowed = ((PackageConfiguration) responseTask.getResult()).getLoggingAvailability(PackageLoggingConfigurationStrategy.getUid(this.strategy)) == LoggingAvailability.AVAILABLE;
      return new LoggingConfiguration(loggingAllowed);
    } else {
      // The failure is rethrown so the resulting task fails, instead of yielding a disallowed
      // configuration.
      throw new ExecutionException("failed to get logging availability", responseTask.getException());
    }
  }

  public LoggingConsentContinuation(PackageLoggingConfigurationStrategy strategy) {
    this.strategy = strategy;
  }

  public final PackageLoggingConfigurationStrategy strategy;
}

package com.google.android.gms.dtdi.analytics;

import com.google.android.gms.tasks.Task;

/**
 * Tells the logger whether it may send logs.
 */
public interface LoggingConfigurationStrategy {
  Task<LoggingConfiguration> getLoggingConfiguration();
}

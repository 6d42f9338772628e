package com.google.android.gms.dtdi.analytics;

/**
 * Marker for components that contribute metadata to logs.
 */
public interface LogEnricher {
}

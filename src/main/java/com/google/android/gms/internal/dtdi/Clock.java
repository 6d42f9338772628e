package com.google.android.gms.internal.dtdi;

/**
 * Clock handed along with each CorrelationData; the ages are read from SystemClock.elapsedRealtime.
 */
public final class Clock {
}

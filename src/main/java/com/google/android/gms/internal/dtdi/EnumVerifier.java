package com.google.android.gms.internal.dtdi;

/**
 * Tells whether a number belongs to an enum of the message tables.
 */
public interface EnumVerifier {
    boolean isInRange(int number);
}

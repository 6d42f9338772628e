/*
 * Shared EnumVerifier whose isInRange accepts only 0, 1 and 2.
 */
package com.google.android.gms.internal.dtdi;

public final class zzk implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new zzk();

    private zzk() {
    }

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

/*
 * Singleton EnumVerifier whose isInRange accepts exactly 0, 1 and 2; for example 3 or -1 returns
 * false.
 */
package com.google.android.gms.internal.dtdi;

public final class zza implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new zza();

    private zza() {
    }

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

/*
 * Singleton EnumVerifier accepting exactly 0, 1 and 2, the same range as zza; zzai's message table
 * holds its instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzj implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new zzj();

    private zzj() {
    }

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

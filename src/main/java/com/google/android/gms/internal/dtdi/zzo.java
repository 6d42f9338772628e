/*
 * Shared EnumVerifier whose isInRange accepts only 0, 1 and 2.
 */
package com.google.android.gms.internal.dtdi;

public final class zzo implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new zzo();

    private zzo() {
    }

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

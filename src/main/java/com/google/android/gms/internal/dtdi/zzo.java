package com.google.android.gms.internal.dtdi;

public final class zzo implements zzgm {
    public static final zzgm zza = new zzo();

    private zzo() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

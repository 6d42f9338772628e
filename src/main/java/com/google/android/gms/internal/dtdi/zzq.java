package com.google.android.gms.internal.dtdi;

public final class zzq implements zzgm {
    public static final zzgm zza = new zzq();

    private zzq() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

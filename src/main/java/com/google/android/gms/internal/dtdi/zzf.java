package com.google.android.gms.internal.dtdi;

public final class zzf implements zzgm {
    public static final zzgm zza = new zzf();

    private zzf() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

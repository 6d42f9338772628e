package com.google.android.gms.internal.dtdi;

public final class zze implements zzgm {
    public static final zzgm zza = new zze();

    private zze() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

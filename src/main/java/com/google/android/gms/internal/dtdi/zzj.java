package com.google.android.gms.internal.dtdi;

public final class zzj implements zzgm {
    public static final zzgm zza = new zzj();

    private zzj() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

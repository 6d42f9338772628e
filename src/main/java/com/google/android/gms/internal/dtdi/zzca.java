package com.google.android.gms.internal.dtdi;

public final class zzca {
    private zzca() {
    }

    public static zzcb zza(zzay builder) {
        return new zzcb(builder);
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzcc {
    private zzcc() {
    }

    public static zzcd zza(zzbu builder) {
        return new zzcd(builder);
    }
}

package com.google.android.gms.internal.dtdi;

/**
 * Setter view of a zzbu builder.
 */
public final class zzcd {
    private final zzbu zza;

    zzcd(zzbu builder) {
        this.zza = builder;
    }

    public final void zzd(int versionCode) {
        this.zza.zza(versionCode);
    }

    public final void zzc(long versionNumber) {
        this.zza.zzb(versionNumber);
    }

    public final void zzb(String sdkVersion) {
        this.zza.zzc(sdkVersion);
    }

    public final zzbv zza() {
        return (zzbv) this.zza.build();
    }
}

package com.google.android.gms.internal.dtdi;

/**
 * Setter view of a zzay builder.
 */
public final class zzcb {
    private final zzay zza;

    zzcb(zzay builder) {
        this.zza = builder;
    }

    public final void zzc(zzn resultCode) {
        this.zza.zzb(resultCode);
    }

    public final void zzb(zzi errorCode) {
        this.zza.zza(errorCode);
    }

    public final zzaz zza() {
        return (zzaz) this.zza.build();
    }
}

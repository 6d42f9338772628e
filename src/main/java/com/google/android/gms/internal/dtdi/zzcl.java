package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Builds a zzcm close-device request.
 */
public final class zzcl {
    private zzm zza;
    private IStatusCallback zzb;

    public final void zzb(zzm value) {
        this.zza = value;
    }

    public final void zza(IStatusCallback value) {
        this.zzb = value;
    }

    public final zzcm zzc() {
        return new zzcm(this.zza, this.zzb);
    }
}

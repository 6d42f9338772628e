package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Request to close every channel with a device. Built by zzcl.
 */
public final class zzcm {
    private final zzm zza;
    private final IStatusCallback zzb;

    public zzcm(zzm token, IStatusCallback statusCallback) {
        this.zza = token;
        this.zzb = statusCallback;
    }

    public final zzm getToken() {
        return this.zza;
    }

    public final IStatusCallback getStatusCallback() {
        return this.zzb;
    }
}

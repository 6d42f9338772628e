package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Builds a zzeh send request.
 */
public final class zzeg {
    private String zza;
    private ChannelInfo zzb;
    private zzm zzc;
    private byte[] zzd;
    private IStatusCallback zze;

    public final void zzb(String value) {
        this.zza = value;
    }

    public final void zza(ChannelInfo value) {
        this.zzb = value;
    }

    public final void zze(zzm value) {
        this.zzc = value;
    }

    public final void zzc(byte[] value) {
        this.zzd = value;
    }

    public final void zzd(IStatusCallback value) {
        this.zze = value;
    }

    public final zzeh zzf() {
        return new zzeh(this.zza, this.zzb, this.zzc, this.zzd, this.zze);
    }
}

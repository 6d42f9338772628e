package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Builds a zzed register request.
 */
public final class zzec {
    private String zza;
    private ChannelInfo zzb;
    private zzm zzc;
    private ChannelEventListener zzd;
    private IStatusCallback zze;

    public final void zzc(String value) {
        this.zza = value;
    }

    public final void zzb(ChannelInfo value) {
        this.zzb = value;
    }

    public final void zze(zzm value) {
        this.zzc = value;
    }

    public final void zza(ChannelEventListener value) {
        this.zzd = value;
    }

    public final void zzd(IStatusCallback value) {
        this.zze = value;
    }

    public final zzed zzf() {
        return new zzed(this.zza, this.zzb, this.zzc, this.zzd, this.zze);
    }
}

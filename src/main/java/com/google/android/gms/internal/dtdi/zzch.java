package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Builds a zzci close-connection request.
 */
public final class zzch {
    private String zza;
    private ChannelInfo zzb;
    private zzm zzc;
    private IStatusCallback zzd;
    private String zze;

    public final void zzb(String value) {
        this.zza = value;
    }

    public final void zza(ChannelInfo value) {
        this.zzb = value;
    }

    public final void zze(zzm value) {
        this.zzc = value;
    }

    public final void zzd(IStatusCallback value) {
        this.zzd = value;
    }

    public final void zzc(String value) {
        this.zze = value;
    }

    public final zzci zzf() {
        return new zzci(this.zza, this.zzb, this.zzc, this.zzd, this.zze);
    }
}

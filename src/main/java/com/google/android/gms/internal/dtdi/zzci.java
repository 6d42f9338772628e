package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Request to close one channel with a device. Built by zzch.
 */
public final class zzci {
    private final String zza;
    private final ChannelInfo zzb;
    private final zzm zzc;
    private final IStatusCallback zzd;
    private final String zze;

    public zzci(String channelName, ChannelInfo channelInfo, zzm token, IStatusCallback statusCallback, String reason) {
        this.zza = channelName;
        this.zzb = channelInfo;
        this.zzc = token;
        this.zzd = statusCallback;
        this.zze = reason;
    }

    public final String getChannelName() {
        return this.zza;
    }

    public final zzm getToken() {
        return this.zzc;
    }

    public final IStatusCallback getStatusCallback() {
        return this.zzd;
    }
}

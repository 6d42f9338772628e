package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Request to send bytes over one channel with a device. Built by zzeg.
 */
public final class zzeh {
    private final String zza;
    private final ChannelInfo zzb;
    private final zzm zzc;
    private final byte[] zzd;
    private final IStatusCallback zze;

    public zzeh(String channelName, ChannelInfo channelInfo, zzm token, byte[] payload, IStatusCallback statusCallback) {
        this.zza = channelName;
        this.zzb = channelInfo;
        this.zzc = token;
        this.zzd = payload;
        this.zze = statusCallback;
    }

    public final String getChannelName() {
        return this.zza;
    }

    public final zzm getToken() {
        return this.zzc;
    }

    public final byte[] getPayload() {
        return this.zzd;
    }

    public final IStatusCallback getStatusCallback() {
        return this.zze;
    }
}

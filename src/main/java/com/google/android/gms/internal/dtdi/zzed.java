package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Request to receive the payloads and the close of one channel with a device. Built by zzec.
 */
public final class zzed {
    private final String zza;
    private final ChannelInfo zzb;
    private final zzm zzc;
    private final ChannelEventListener zzd;
    private final IStatusCallback zze;

    public zzed(String channelName, ChannelInfo channelInfo, zzm token, ChannelEventListener listener, IStatusCallback statusCallback) {
        this.zza = channelName;
        this.zzb = channelInfo;
        this.zzc = token;
        this.zzd = listener;
        this.zze = statusCallback;
    }

    public final String getChannelName() {
        return this.zza;
    }

    public final zzm getToken() {
        return this.zzc;
    }

    public final ChannelEventListener getListener() {
        return this.zzd;
    }

    public final IStatusCallback getStatusCallback() {
        return this.zze;
    }
}

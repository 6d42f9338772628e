package com.google.android.gms.internal.dtdi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Listener the host reports a channel's events on: zzb when it closes, zzc for each payload.
 */
public abstract class zzdv extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract void zzb(String channelName);

    public abstract void zzc(String channelName, IBinder token, byte[] bytes);
}

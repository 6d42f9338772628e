package com.google.android.gms.internal.dtdi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Listener the host reports a channel's events on: onConnectionClosed when it closes,
 * onPayloadReceived for each payload.
 */
public abstract class ChannelEventListener extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract void onConnectionClosed(String channelName);

    public abstract void onPayloadReceived(String channelName, IBinder token, byte[] bytes);
}

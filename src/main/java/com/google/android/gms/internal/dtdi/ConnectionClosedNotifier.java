/*
 * Notifier dispatched through a ListenerHolder: notifyListener calls onConnectionClosed on the
 * held OnPayloadReceivedCallback with the channel name stored at construction.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dtdi.core.OnPayloadReceivedCallback;

/**
 * Tells the listener its channel closed. A failed delivery is ignored.
 */
public final class ConnectionClosedNotifier implements ListenerHolder.Notifier {
    public final String channelName;

    public ConnectionClosedNotifier(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((OnPayloadReceivedCallback) obj).onConnectionClosed(this.channelName);
    }

    /**
     * Left empty; the notifier holds only the name, so nothing needs releasing.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}

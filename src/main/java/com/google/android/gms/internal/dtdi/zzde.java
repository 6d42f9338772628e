package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dtdi.core.OnPayloadReceivedCallback;

/**
 * Tells the listener its channel closed. A failed delivery is ignored.
 */
public final class zzde implements ListenerHolder.Notifier {
    public final String zza;

    public zzde(String str) {
        this.zza = str;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((OnPayloadReceivedCallback) obj).onConnectionClosed(this.zza);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

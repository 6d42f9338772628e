package com.google.android.gms.internal.dtdi;

import android.os.IBinder;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dtdi.core.OnPayloadReceivedCallback;

/**
 * Delivers one received payload to the listener. The byte array is handed over as is, with no
 * copy.
 */
public final class zzdf implements ListenerHolder.Notifier {

  public final String zza;
  public final IBinder zzb;
  public final byte[] zzc;

  public zzdf(
      String channelName,
      IBinder token,
      byte[] bytes) {
    this.zza = channelName;
    this.zzb = token;
    this.zzc = bytes;
  }

  @Override // ListenerHolder.Notifier
  public final void notifyListener(Object listener) {
    ((OnPayloadReceivedCallback) listener).onPayloadReceived(this.zza, this.zzb, this.zzc);
  }

  /**
   * A failed delivery is dropped without notice.
   */
  @Override // ListenerHolder.Notifier
  public final void onNotifyListenerFailed() {
  }
}

/*
 * ListenerHolder notifier that delivers one received payload: when the holder runs it,
 * notifyListener casts the registered listener to OnPayloadReceivedCallback and passes on the
 * channel name, token and bytes it captured.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IBinder;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dtdi.core.OnPayloadReceivedCallback;

public final class PayloadReceivedNotifier implements ListenerHolder.Notifier {

  public final String channelName;
  public final IBinder token;
  public final byte[] bytes;

  public PayloadReceivedNotifier(
      String channelName,
      IBinder token,
      byte[] bytes) {
    this.channelName = channelName;
    this.token = token;
    this.bytes = bytes;
  }

  @Override // ListenerHolder.Notifier
  public final void notifyListener(Object listener) {
    ((OnPayloadReceivedCallback) listener).onPayloadReceived(this.channelName, this.token, this.bytes);
  }

  /**
   * Nothing is done when delivery to the listener fails.
   */
  @Override // ListenerHolder.Notifier
  public final void onNotifyListenerFailed() {
  }
}

package com.google.android.gms.internal.dtdi;

import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.api.internal.ListenerHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives channel events and forwards them to the listener through the ListenerHolder.
 */
public final class ChannelEventForwarder extends ChannelEventListener {

  public final ListenerHolder listenerHolder;
  public final DtdiClientImpl client;

  public ChannelEventForwarder(
      ListenerHolder listenerHolder,
      DtdiClientImpl client) {
    this.listenerHolder = listenerHolder;
    this.client = client;
  }

  @Override
  public final void onConnectionClosed(String channelName) {
        ListenerHolder listenerHolder = this.listenerHolder;
        Intrinsics.checkNotNullExpressionValue(listenerHolder, "listenerHolder");
        listenerHolder.notifyListener(new ConnectionClosedNotifier(channelName));
        // The channel is closed, so the listener is no longer needed.
        ListenerHolder.ListenerKey listenerKey = this.listenerHolder.getListenerKey();
        // The listener is unregistered only when the holder has a key. The unregistration is
        // posted to the listener's looper behind the close notification, so the holder is cleared
        // only after the listener got it.
        if (listenerKey != null) {
            new Handler(client.getLooper()).post(() -> client.doUnregisterEventListener(listenerKey, 28303));
        }
  }

  @Override
  public final void onPayloadReceived(String channelName, IBinder token, byte[] bytes) {
        // Only payload events null-check their arguments; the channel name of a close event is not
        // checked.
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        ListenerHolder listenerHolder = this.listenerHolder;
        Intrinsics.checkNotNullExpressionValue(listenerHolder, "listenerHolder");
        listenerHolder.notifyListener(new PayloadReceivedNotifier(channelName, token, bytes));
  }
}

package com.google.android.gms.internal.dtdi;

import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.api.internal.ListenerHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives channel events and forwards them to the listener through the ListenerHolder.
 */
public final class zzdg extends zzdv {

  public final ListenerHolder zza;
  public final DtdiClientImpl zzb;

  public zzdg(
      ListenerHolder listenerHolder,
      DtdiClientImpl client) {
    this.zza = listenerHolder;
    this.zzb = client;
  }

  @Override
  public final void zzb(String channelName) {
        // The companion is read but not used.
        DtdiClientCompanion companion = DtdiClientImpl.Companion;
        ListenerHolder listenerHolder = this.zza;
        Intrinsics.checkNotNullExpressionValue(listenerHolder, "listenerHolder");
        listenerHolder.notifyListener(new zzde(channelName));
        // The channel is closed, so the listener is no longer needed.
        ListenerHolder.ListenerKey listenerKey = this.zza.getListenerKey();
        // The listener is unregistered only when the holder has a key. The unregistration is
        // posted to the listener's looper behind the close notification, so the holder is cleared
        // only after the listener got it.
        if (listenerKey != null) {
            new Handler(zzb.getLooper()).post(() -> zzb.doUnregisterEventListener(listenerKey, 28303));
        }
  }

  @Override
  public final void zzc(String channelName, IBinder token, byte[] bytes) {
        // Only payload events null-check their arguments; the channel name of a close event is not
        // checked.
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        DtdiClientCompanion companion = DtdiClientImpl.Companion;
        ListenerHolder listenerHolder = this.zza;
        Intrinsics.checkNotNullExpressionValue(listenerHolder, "listenerHolder");
        listenerHolder.notifyListener(new zzdf(channelName, token, bytes));
  }
}

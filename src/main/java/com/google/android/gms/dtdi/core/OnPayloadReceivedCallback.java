/*
 * Receives payloads from registerPayloadReceiver, with channel name and device, and notice when a
 * channel closes.
 */
package com.google.android.gms.dtdi.core;

import android.os.IBinder;

public abstract interface OnPayloadReceivedCallback
{
  public abstract void onConnectionClosed(String channelName);
  
  public abstract void onPayloadReceived(String channelName, IBinder device, byte[] payload);
}

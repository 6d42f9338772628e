/*
 * Registers a broadcast receiver, choosing between the flagged and the plain registerReceiver
 * overload from the result of zan.zaa(). It returns whatever registerReceiver returns, such as a
 * matching sticky Intent or null.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class zao extends ContextCompat {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int flags;
        if (zan.zaa()) {
            // Reached only when zan.zaa() was already true; a second true result selects
            // RECEIVER_EXPORTED, otherwise flags stay 0.
            if (true != zan.zaa()) {
                flags = 0;
            } else {
                flags = Context.RECEIVER_EXPORTED;
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, flags);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}

package com.google.android.gms.internal.dtdi;

/**
 * Marker parameter of zzcr's empty constructor; always passed as null.
 */
public final class zzcq {
    private zzcq() {
    }
}

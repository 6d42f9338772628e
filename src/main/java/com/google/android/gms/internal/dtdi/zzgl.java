/*
 * Marker interface that declares no methods.
 */
package com.google.android.gms.internal.dtdi;

public interface zzgl {
}

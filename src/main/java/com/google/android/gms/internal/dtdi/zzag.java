/*
 * Empty zzgo implementation; zzai keeps one instance of it in a static field.
 */
package com.google.android.gms.internal.dtdi;

public final class zzag implements zzgo {
}

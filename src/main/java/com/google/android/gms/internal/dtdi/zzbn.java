/*
 * Implementation of zzgo with no members of its own; zzbp keeps one instance in its static zzb
 * field.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbn implements zzgo
{
}

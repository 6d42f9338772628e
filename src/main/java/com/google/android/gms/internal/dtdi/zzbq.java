/*
 * Implementation of zzgo that declares no members of its own.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbq implements zzgo
{
}

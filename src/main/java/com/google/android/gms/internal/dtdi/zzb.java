/*
 * Final class implementing zzgl that declares no members of its own.
 */
package com.google.android.gms.internal.dtdi;

public final class zzb implements zzgl
{
}

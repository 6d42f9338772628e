/*
 * Builder whose two constructors both start ProtoMessageBuilder from zzbs's default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbr extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbr() {
        super(zzbs.getDefaultInstance());
    }

    public zzbr(final BuilderConstructorTag marker) {
        super(zzbs.getDefaultInstance());
    }
}

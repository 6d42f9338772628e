/*
 * Builder whose two constructors both start ProtoMessageBuilder from zzbt's default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbg extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbg() {
        super(zzbt.getDefaultInstance());
    }

    public zzbg(final BuilderConstructorTag marker) {
        super(zzbt.getDefaultInstance());
    }
}

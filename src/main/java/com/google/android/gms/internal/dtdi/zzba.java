/*
 * Builder that zzbd's dispatch creates with a null tag; both constructors start from zzbd's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzba extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzba() {
        super(zzbd.getDefaultInstance());
    }

    public zzba(final BuilderConstructorTag marker) {
        super(zzbd.getDefaultInstance());
    }
}

/*
 * Builder that zzbi's dispatch creates with a null tag; both constructors start from zzbi's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbh extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbh() {
        super(zzbi.getDefaultInstance());
    }

    public zzbh(final BuilderConstructorTag marker) {
        super(zzbi.getDefaultInstance());
    }
}

/*
 * Builder that zzbf's dispatch creates with a null tag; both constructors start from zzbf's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbe extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbe() {
        super(zzbf.getDefaultInstance());
    }

    public zzbe(final BuilderConstructorTag marker) {
        super(zzbf.getDefaultInstance());
    }
}

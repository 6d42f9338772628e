/*
 * Builder that zzbm's dispatch creates with a null tag; both constructors start from zzbm's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbl extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbl() {
        super(zzbm.getDefaultInstance());
    }

    public zzbl(final BuilderConstructorTag marker) {
        super(zzbm.getDefaultInstance());
    }
}

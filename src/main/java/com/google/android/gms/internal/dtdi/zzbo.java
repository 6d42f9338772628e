/*
 * Builder that zzbp's dispatch creates with a null tag; both constructors start from zzbp's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbo extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbo() {
        super(zzbp.getDefaultInstance());
    }

    public zzbo(final BuilderConstructorTag marker) {
        super(zzbp.getDefaultInstance());
    }
}

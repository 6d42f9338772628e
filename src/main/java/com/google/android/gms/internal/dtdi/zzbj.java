/*
 * Builder that zzbk's dispatch creates with a null tag; both constructors start from zzbk's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbj extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbj() {
        super(zzbk.getDefaultInstance());
    }

    public zzbj(final BuilderConstructorTag marker) {
        super(zzbk.getDefaultInstance());
    }
}

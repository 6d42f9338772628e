/*
 * Builder that zzas's dispatch creates with a null tag; both constructors start from zzas's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzar extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzar() {
        super(zzas.getDefaultInstance());
    }

    public zzar(final BuilderConstructorTag marker) {
        super(zzas.getDefaultInstance());
    }
}

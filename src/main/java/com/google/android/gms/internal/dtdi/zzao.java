/*
 * Builder that zzax's dispatch creates with a null tag; both constructors start from zzax's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzao extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzao() {
        super(zzax.getDefaultInstance());
    }

    public zzao(final BuilderConstructorTag marker) {
        super(zzax.getDefaultInstance());
    }
}

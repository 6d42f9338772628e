/*
 * Builder that zzaq's dispatch creates with a null tag; both constructors start from zzaq's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzap extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzap() {
        super(zzaq.getDefaultInstance());
    }

    public zzap(final BuilderConstructorTag marker) {
        super(zzaq.getDefaultInstance());
    }
}

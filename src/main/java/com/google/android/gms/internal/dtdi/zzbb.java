/*
 * Builder that zzbc's dispatch creates with a null tag; both constructors start from zzbc's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbb extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbb() {
        super(zzbc.getDefaultInstance());
    }

    public zzbb(final BuilderConstructorTag marker) {
        super(zzbc.getDefaultInstance());
    }
}

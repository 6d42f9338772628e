/*
 * Builder that zzau's dispatch creates with a null tag; both constructors start from zzau's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzat extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzat() {
        super(zzau.getDefaultInstance());
    }

    public zzat(final BuilderConstructorTag marker) {
        super(zzau.getDefaultInstance());
    }
}

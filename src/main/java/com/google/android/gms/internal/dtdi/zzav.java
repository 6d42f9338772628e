/*
 * Builder that zzaw's dispatch creates with a null tag; both constructors start from zzaw's shared
 * default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzav extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzav() {
        super(zzaw.getDefaultInstance());
    }

    public zzav(final BuilderConstructorTag marker) {
        super(zzaw.getDefaultInstance());
    }
}

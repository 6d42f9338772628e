package com.google.android.gms.internal.dtdi;

public final class zzat extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzat() {
        super(zzau.zza());
    }

    public zzat(final BuilderConstructorTag marker) {
        super(zzau.zza());
    }
}

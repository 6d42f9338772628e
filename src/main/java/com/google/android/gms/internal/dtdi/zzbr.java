package com.google.android.gms.internal.dtdi;

public final class zzbr extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbr() {
        super(zzbs.zza());
    }

    public zzbr(final BuilderConstructorTag marker) {
        super(zzbs.zza());
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzbg extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbg() {
        super(zzbt.zza());
    }

    public zzbg(final BuilderConstructorTag marker) {
        super(zzbt.zza());
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzbl extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbl() {
        super(zzbm.zza());
    }

    public zzbl(final BuilderConstructorTag marker) {
        super(zzbm.zza());
    }
}

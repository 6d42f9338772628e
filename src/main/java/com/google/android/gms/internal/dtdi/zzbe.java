package com.google.android.gms.internal.dtdi;

public final class zzbe extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbe() {
        super(zzbf.zza());
    }

    public zzbe(final BuilderConstructorTag marker) {
        super(zzbf.zza());
    }
}

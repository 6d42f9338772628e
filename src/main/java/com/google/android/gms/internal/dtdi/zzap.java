package com.google.android.gms.internal.dtdi;

public final class zzap extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzap() {
        super(zzaq.zza());
    }

    public zzap(final BuilderConstructorTag marker) {
        super(zzaq.zza());
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzbb extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbb() {
        super(zzbc.zza());
    }

    public zzbb(final zzs marker) {
        super(zzbc.zza());
    }
}

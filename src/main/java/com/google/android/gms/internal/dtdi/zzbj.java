package com.google.android.gms.internal.dtdi;

public final class zzbj extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbj() {
        super(zzbk.zza());
    }

    public zzbj(final zzs marker) {
        super(zzbk.zza());
    }
}

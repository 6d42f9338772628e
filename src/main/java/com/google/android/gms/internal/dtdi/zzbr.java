package com.google.android.gms.internal.dtdi;

public final class zzbr extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzbr() {
        super(zzbs.zza());
    }

    public zzbr(final zzs marker) {
        super(zzbs.zza());
    }
}

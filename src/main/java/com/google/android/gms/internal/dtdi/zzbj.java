package com.google.android.gms.internal.dtdi;

public final class zzbj extends zzge implements zzhq
{
    private zzbj() {
        super(zzbk.zza());
    }

    public zzbj(final zzs marker) {
        super(zzbk.zza());
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzbr extends zzge implements zzhq
{
    private zzbr() {
        super(zzbs.zza());
    }

    public zzbr(final zzs marker) {
        super(zzbs.zza());
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzbo extends zzge implements zzhq
{
    private zzbo() {
        super(zzbp.zza());
    }

    public zzbo(final zzs marker) {
        super(zzbp.zza());
    }
}

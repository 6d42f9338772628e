package com.google.android.gms.internal.dtdi;

public final class zzbl extends zzge implements zzhq
{
    private zzbl() {
        super(zzbm.zza());
    }

    public zzbl(final zzs marker) {
        super(zzbm.zza());
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzba extends zzge implements zzhq
{
    private zzba() {
        super(zzbd.zza());
    }

    public zzba(final zzs marker) {
        super(zzbd.zza());
    }
}

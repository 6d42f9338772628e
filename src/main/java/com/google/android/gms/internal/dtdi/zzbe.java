package com.google.android.gms.internal.dtdi;

public final class zzbe extends zzge implements zzhq
{
    private zzbe() {
        super(zzbf.zza());
    }

    public zzbe(final zzs marker) {
        super(zzbf.zza());
    }
}

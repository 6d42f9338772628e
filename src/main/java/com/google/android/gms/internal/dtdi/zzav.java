package com.google.android.gms.internal.dtdi;

public final class zzav extends zzge implements zzhq
{
    private zzav() {
        super(zzaw.zza());
    }

    public zzav(final zzs marker) {
        super(zzaw.zza());
    }
}

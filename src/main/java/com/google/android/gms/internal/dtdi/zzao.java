package com.google.android.gms.internal.dtdi;

public final class zzao extends zzge implements zzhq
{
    private zzao() {
        super(zzax.zza());
    }

    public zzao(final zzs marker) {
        super(zzax.zza());
    }
}

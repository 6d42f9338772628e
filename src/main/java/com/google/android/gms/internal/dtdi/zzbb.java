package com.google.android.gms.internal.dtdi;

public final class zzbb extends zzge implements zzhq
{
    private zzbb() {
        super(zzbc.zza());
    }

    public zzbb(final zzs marker) {
        super(zzbc.zza());
    }
}

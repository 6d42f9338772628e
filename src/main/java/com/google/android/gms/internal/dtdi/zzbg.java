package com.google.android.gms.internal.dtdi;

public final class zzbg extends zzge implements zzhq
{
    private zzbg() {
        super(zzbt.zza());
    }

    public zzbg(final zzs marker) {
        super(zzbt.zza());
    }
}

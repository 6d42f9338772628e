package com.google.android.gms.internal.dtdi;

public final class zzv extends zzge implements zzhq {
    public zzv(zzs marker) {
        super(zzac.zza());
    }
}

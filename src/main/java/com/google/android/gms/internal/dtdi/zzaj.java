package com.google.android.gms.internal.dtdi;

public final class zzaj extends zzge implements zzhq {
    public zzaj(zzs defaultBuilderParam) {
        super(zzak.zza());
    }

    private zzaj() {
        super(zzak.zza());
    }
}

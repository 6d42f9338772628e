package com.google.android.gms.internal.dtdi;

public final class zzah extends zzge implements zzhq {
    public zzah(zzs defaultBuilderParam) {
        super(zzai.zza());
    }

    private zzah() {
        super(zzai.zza());
    }
}

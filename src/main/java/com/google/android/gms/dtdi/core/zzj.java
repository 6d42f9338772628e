package com.google.android.gms.dtdi.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class zzj {

    private final List zza;

    public zzj(List apiSurfaces) {
        Intrinsics.checkNotNullParameter(apiSurfaces, "apiSurfaces");
        this.zza = apiSurfaces;
    }

    public final List zza() {
        return this.zza;
    }
}

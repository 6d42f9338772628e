package com.google.android.gms.dtdi.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class zzg {
    private zzg() {
    }

    public zzg(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

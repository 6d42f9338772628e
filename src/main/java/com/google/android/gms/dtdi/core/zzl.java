package com.google.android.gms.dtdi.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class zzl {
    private zzl() {
    }

    public zzl(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

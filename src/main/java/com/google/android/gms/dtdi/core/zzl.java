package com.google.android.gms.dtdi.core;

import k.m.b.DefaultConstructorMarker;

public final class zzl {
    private zzl() {
    }

    public zzl(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

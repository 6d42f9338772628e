package com.google.android.gms.dtdi.core;

import k.m.b.DefaultConstructorMarker;

public final class zzg {
    private zzg() {
    }

    public zzg(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

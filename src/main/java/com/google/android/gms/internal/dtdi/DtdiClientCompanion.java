/*
 * Empty holder type whose two constructors do nothing and store no state.
 */
package com.google.android.gms.internal.dtdi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DtdiClientCompanion {
    private DtdiClientCompanion() {
    }

    public DtdiClientCompanion(DefaultConstructorMarker marker) {
    }
}

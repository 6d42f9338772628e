/*
 * Stateless companion of TokenWrapper; its public constructor only forwards to the private one.
 */
package com.google.android.gms.dtdi.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenWrapperCompanion {
    private TokenWrapperCompanion() {
    }

    public TokenWrapperCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

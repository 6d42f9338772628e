/*
 * Static factory that wraps a given builder in a new VersionInfoDsl.
 */
package com.google.android.gms.internal.dtdi;

public final class VersionInfoDslFactory {
    private VersionInfoDslFactory() {
    }

    public static VersionInfoDsl create(VersionInfoBuilder builder) {
        return new VersionInfoDsl(builder);
    }
}

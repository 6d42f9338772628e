/*
 * Wraps a non-null list passed in as apiSurfaces and hands the same reference back through
 * getUids, without copying it.
 */
package com.google.android.gms.dtdi.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PackageConfigurationRequest {

    private final List uids;

    public PackageConfigurationRequest(List apiSurfaces) {
        Intrinsics.checkNotNullParameter(apiSurfaces, "apiSurfaces");
        this.uids = apiSurfaces;
    }

    public final List getUids() {
        return this.uids;
    }
}

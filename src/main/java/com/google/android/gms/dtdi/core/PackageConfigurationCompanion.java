/*
 * Stateless companion of PackageConfiguration; its public constructor only forwards to the private
 * one.
 */
package com.google.android.gms.dtdi.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PackageConfigurationCompanion {
    private PackageConfigurationCompanion() {
    }

    public PackageConfigurationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

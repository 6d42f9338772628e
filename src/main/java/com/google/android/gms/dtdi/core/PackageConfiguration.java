/*
 * Carries a Bundle of logging availability values keyed by client app id as text. It writes the
 * bundle to a parcel as field 1, which PackageConfigurationCreator reads back.
 */
package com.google.android.gms.dtdi.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator = "PackageConfigurationCreator")
public final class PackageConfiguration extends AbstractSafeParcelable {
    public static final PackageConfigurationCompanion Companion = new PackageConfigurationCompanion(null);

    public static final Parcelable.Creator<PackageConfiguration> CREATOR = new PackageConfigurationCreator();

    @SafeParcelable.Field(getter = "getLoggingAvailability", id = 1)
    private final Bundle loggingAvailability;

    @SafeParcelable.Constructor
    public PackageConfiguration(@SafeParcelable.Param(id = 1) Bundle loggingAvailability) {
        // A null bundle throws here, so getLoggingAvailability can use the bundle without its own
        // check.
        Intrinsics.checkNotNullParameter(loggingAvailability, "loggingAvailability");
        this.loggingAvailability = loggingAvailability;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 1 must match the id PackageConfigurationCreator reads.
        SafeParcelWriter.writeBundle(dest, 1, this.loggingAvailability, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    /**
     * The id becomes its decimal string to form the key, e.g. 42 looks up "42". A missing key
     * yields LoggingAvailability.UNKNOWN.
     */
    public final int getLoggingAvailability(int phClientAppId) {
        return this.loggingAvailability.getInt(String.valueOf(phClientAppId), LoggingAvailability.UNKNOWN);
    }
}

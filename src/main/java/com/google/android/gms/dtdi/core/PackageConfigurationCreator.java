/*
 * Reads a PackageConfiguration from a safe-parcel, taking the bundle from id 1 and skipping other
 * ids.
 */
package com.google.android.gms.dtdi.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PackageConfigurationCreator implements Parcelable.Creator<PackageConfiguration> {
    @Override
    public final PackageConfiguration createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle loggingAvailability = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    loggingAvailability = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If id 1 was absent, the bundle is still null here and the constructor's null check
        // throws, so a parcel without it cannot be read.
        return new PackageConfiguration(loggingAvailability);
    }

    @Override
    public final PackageConfiguration[] newArray(int size) {
        return new PackageConfiguration[size];
    }
}

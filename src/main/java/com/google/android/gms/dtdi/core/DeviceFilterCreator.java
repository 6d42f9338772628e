/*
 * Reads a DeviceFilter from a safe-parcel: id 1 is the feature filter string and id 2 the trust
 * relationship filter int, collected in a loop that stops at the object end given by the header.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The reserved id 1000 and any other unknown id are skipped.
 */
public final class DeviceFilterCreator implements Parcelable.Creator<DeviceFilter> {
    @Override
    public final DeviceFilter createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String featureFilter = null;
        // Absent fields leave the filter null and the trust value 0, and both reach the
        // DeviceFilter constructor unchanged.
        int trustRelationshipFilter = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    featureFilter = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    trustRelationshipFilter = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails with a parse error unless the loop stopped exactly at the object end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceFilter(featureFilter, trustRelationshipFilter);
    }

    @Override
    public final DeviceFilter[] newArray(int size) {
        return new DeviceFilter[size];
    }
}

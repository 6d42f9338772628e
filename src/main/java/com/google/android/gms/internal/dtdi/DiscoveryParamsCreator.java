/*
 * Reads a DiscoveryParams from a safe-parcel by walking field headers up to the object's end,
 * decoding field 1 as a DeviceFilter list and field 2 as a boolean, skipping other ids, then
 * calling the public constructor.
 */
package com.google.android.gms.internal.dtdi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dtdi.core.DeviceFilter;

import java.util.List;

public final class DiscoveryParamsCreator implements Parcelable.Creator<DiscoveryParams> {
    @Override
    public final DiscoveryParams createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel with no fields yields
        // DiscoveryParams(null, false).
        List<DeviceFilter> deviceFilters = null;
        boolean allowMultipleDevices = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    deviceFilters = SafeParcelReader.createTypedList(parcel, header, DeviceFilter.CREATOR);
                    break;
                case 2:
                    allowMultipleDevices = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading stopped anywhere but the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DiscoveryParams(deviceFilters, allowMultipleDevices);
    }

    @Override
    public final DiscoveryParams[] newArray(int size) {
        return new DiscoveryParams[size];
    }
}

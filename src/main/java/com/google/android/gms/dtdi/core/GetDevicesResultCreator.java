/*
 * Reads a GetDevicesResult from a safe-parcel. Id 1 is a list of SelectedDevice entries decoded
 * with that class's CREATOR, and id 2 is an AnalyticsInfo decoded with its CREATOR.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class GetDevicesResultCreator implements Parcelable.Creator<GetDevicesResult> {
    @Override
    public final GetDevicesResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their ids are absent; no empty list is put in place of a missing
        // one.
        List<SelectedDevice> devices = null;
        AnalyticsInfo analyticsInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Each list element is built by SelectedDevice.CREATOR, so that creator
                    // defines the layout of the list entries.
                    devices = SafeParcelReader.createTypedList(parcel, header, SelectedDevice.CREATOR);
                    break;
                case 2:
                    analyticsInfo = SafeParcelReader.createParcelable(parcel, header, AnalyticsInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetDevicesResult(devices, analyticsInfo);
    }

    @Override
    public final GetDevicesResult[] newArray(int size) {
        return new GetDevicesResult[size];
    }
}

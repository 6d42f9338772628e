/*
 * Reads a SelectedDevice from a safe-parcel: id 1 is a binder token and id 2 a display name
 * string.
 */
package com.google.android.gms.dtdi.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SelectedDeviceCreator implements Parcelable.Creator<SelectedDevice> {
    @Override
    public final SelectedDevice createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when absent and are passed to SelectedDevice as they are.
        IBinder token = null;
        String displayName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The token is read as a binder reference from the parcel, not as a byte copy.
                    token = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SelectedDevice(token, displayName);
    }

    @Override
    public final SelectedDevice[] newArray(int size) {
        return new SelectedDevice[size];
    }
}

/*
 * Rebuilds a CreateDevicePickerIntentParams from a safe-parcel: it reads the object header, loops
 * over field headers up to the recorded end, dispatches on each field id, and finishes with the
 * parcel-reading constructor. The ids here must match those writeToParcel uses.
 */
package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dtdi.core.AnalyticsInfo;
import com.google.android.gms.dtdi.core.WakeUpRequest;

public final class CreateDevicePickerIntentParamsCreator implements Parcelable.Creator<CreateDevicePickerIntentParams> {
    @Override
    public final CreateDevicePickerIntentParams createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DiscoveryParams discoveryParams = null;
        // Defaults for fields missing from the parcel: null references and a 0 timeout.
        long timeoutMillis = 0;
        IBinder callback = null;
        WakeUpRequest wakeUpRequest = null;
        AnalyticsInfo parentAnalyticsInfo = null;
        // Fields may come in any order; each header holds an id and a size, so every read moves
        // the position past exactly one field.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    discoveryParams = SafeParcelReader.createParcelable(parcel, header, DiscoveryParams.CREATOR);
                    break;
                case 2:
                    timeoutMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    // Only the raw IBinder is read here; the constructor turns it into the local
                    // interface or a proxy.
                    callback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    wakeUpRequest = SafeParcelReader.createParcelable(parcel, header, WakeUpRequest.CREATOR);
                    break;
                case 5:
                    parentAnalyticsInfo = SafeParcelReader.createParcelable(parcel, header, AnalyticsInfo.CREATOR);
                    break;
                default:
                    // Ids not listed above are skipped by the size in their header, so extra
                    // fields do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere but the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CreateDevicePickerIntentParams(discoveryParams, timeoutMillis, callback, wakeUpRequest, parentAnalyticsInfo);
    }

    @Override
    public final CreateDevicePickerIntentParams[] newArray(int size) {
        return new CreateDevicePickerIntentParams[size];
    }
}

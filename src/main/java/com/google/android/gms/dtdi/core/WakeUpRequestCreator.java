/*
 * Reads a WakeUpRequest from a safe-parcel. Id 1 is an action string, id 2 a list of Extra entries
 * decoded by Extra.CREATOR, and id 3 a reason string.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class WakeUpRequestCreator implements Parcelable.Creator<WakeUpRequest> {
    @Override
    public final WakeUpRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String action = null;
        // All three stay null when absent, and the request is built from whatever was found.
        List<Extra> extras = null;
        String reason = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    action = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // Each element goes through ExtraCreator, so that creator's id layout governs
                    // the list entries.
                    extras = SafeParcelReader.createTypedList(parcel, header, Extra.CREATOR);
                    break;
                case 3:
                    reason = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WakeUpRequest(action, extras, reason);
    }

    @Override
    public final WakeUpRequest[] newArray(int size) {
        return new WakeUpRequest[size];
    }
}

/*
 * Reads a CreateDevicePickerIntentResult from a safe-parcel: it validates the object header, walks
 * the field headers up to its end, keeps field 1 as the IntentSender, skips other ids and checks
 * that it stopped exactly at the end.
 */
package com.google.android.gms.internal.dtdi;

import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CreateDevicePickerIntentResultCreator implements Parcelable.Creator<CreateDevicePickerIntentResult> {
    @Override
    public final CreateDevicePickerIntentResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent; the result is then built with null, and on a success
        // status the task completes with null.
        IntentSender intentSender = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intentSender = SafeParcelReader.createParcelable(parcel, header, IntentSender.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CreateDevicePickerIntentResult(intentSender);
    }

    @Override
    public final CreateDevicePickerIntentResult[] newArray(int size) {
        return new CreateDevicePickerIntentResult[size];
    }
}

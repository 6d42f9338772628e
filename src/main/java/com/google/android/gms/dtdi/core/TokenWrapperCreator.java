/*
 * Reads a TokenWrapper from a safe-parcel, taking the binder from id 1 and skipping other ids.
 */
package com.google.android.gms.dtdi.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenWrapperCreator implements Parcelable.Creator<TokenWrapper> {
    @Override
    public final TokenWrapper createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel without id 1 leaves the token null, which the TokenWrapper constructor rejects
        // with an exception.
        return new TokenWrapper(token);
    }

    @Override
    public final TokenWrapper[] newArray(int size) {
        return new TokenWrapper[size];
    }
}

/*
 * Reads an Extra from a safe-parcel: a key, a type int, a string, a boolean, an int and a byte
 * array, each under its own id. This creator does not tie the type to whichever value field is
 * present. It passes all six to the Extra constructor exactly as read.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtraCreator implements Parcelable.Creator<Extra> {
    @Override
    public final Extra createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        // type is 0 when id 2 is missing.
        int type = 0;
        String stringExtra = null;
        // Boxed Boolean and Integer stay null when ids 4 or 5 are absent, so an unset value is
        // told apart from false or 0.
        Boolean booleanExtra = null;
        Integer intExtra = null;
        byte[] byteArrayExtra = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    stringExtra = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    booleanExtra = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 5:
                    intExtra = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    byteArrayExtra = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Extra(key, type, stringExtra, booleanExtra, intExtra, byteArrayExtra);
    }

    @Override
    public final Extra[] newArray(int size) {
        return new Extra[size];
    }
}

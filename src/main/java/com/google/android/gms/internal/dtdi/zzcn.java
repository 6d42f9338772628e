package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dtdi.core.zzm;

public final class zzcn implements Parcelable.Creator<zzcm> {
    @Override
    public final zzcm createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzm token = null;
        IBinder statusCallback = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
                    break;
                case 2:
                    statusCallback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzcm(token, statusCallback);
    }

    @Override
    public final zzcm[] newArray(int size) {
        return new zzcm[size];
    }
}

package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

public final class zzei implements Parcelable.Creator<zzeh> {
    @Override
    public final zzeh createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String channelName = null;
        ChannelInfo channelInfo = null;
        zzm token = null;
        byte[] payload = null;
        IBinder statusCallback = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    channelName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    channelInfo = SafeParcelReader.createParcelable(parcel, header, ChannelInfo.CREATOR);
                    break;
                case 3:
                    token = SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
                    break;
                case 4:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    statusCallback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzeh(channelName, channelInfo, token, payload, statusCallback);
    }

    @Override
    public final zzeh[] newArray(int size) {
        return new zzeh[size];
    }
}

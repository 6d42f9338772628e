/*
 * Reads a ChannelInfo from a safe-parcel, taking id 1 as the channel name string and id 2 as the
 * channel type int. Any other id is skipped, so a parcel carrying extra ids still parses.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChannelInfoCreator implements Parcelable.Creator<ChannelInfo> {
    @Override
    public final ChannelInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String channelName = null;
        // An absent type stays 0 and an absent name stays null. Nothing here rejects either before
        // they reach the ChannelInfo constructor.
        int channelType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    channelName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    channelType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ChannelInfo(channelName, channelType);
    }

    @Override
    public final ChannelInfo[] newArray(int size) {
        return new ChannelInfo[size];
    }
}

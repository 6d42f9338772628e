/*
 * Rebuilds an AnalyticsInfo from a safe-parcel. It reads the object header to learn where the
 * object ends, then reads field headers one by one up to that position. Each known id goes into
 * its local, and any other id is skipped.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AnalyticsInfoCreator implements Parcelable.Creator<AnalyticsInfo> {
    @Override
    public final AnalyticsInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults of 0, null arrays and false.
        long genesisMillis = 0;
        byte[] correlationId = null;
        byte[] localEphemeralDeviceId = null;
        boolean regenerated = false;
        byte[] parentCorrelationId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value wins, since each case overwrites its local.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    genesisMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    correlationId = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    localEphemeralDeviceId = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    regenerated = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    parentCorrelationId = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse error unless reading stopped exactly at the end the header gave, so a
        // mis-sized field fails here instead of yielding a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AnalyticsInfo(genesisMillis, correlationId, localEphemeralDeviceId, regenerated, parentCorrelationId);
    }

    @Override
    public final AnalyticsInfo[] newArray(int size) {
        return new AnalyticsInfo[size];
    }
}

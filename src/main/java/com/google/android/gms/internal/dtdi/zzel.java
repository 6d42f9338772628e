package com.google.android.gms.internal.dtdi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dtdi.core.DeviceFilter;

import java.util.List;

/**
 * What the device picker offers: the filters and whether several devices may be chosen.
 */
@SafeParcelable.Class(creator = "DiscoveryParamsCreator")
public final class zzel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzel> CREATOR = new zzem();

    @SafeParcelable.Field(getter = "getDeviceFilters", id = 1)
    private final List<DeviceFilter> zza;

    @SafeParcelable.Field(getter = "getAllowMultipleDevices", id = 2)
    private final boolean zzb;

    @SafeParcelable.Constructor
    public zzel(
            @SafeParcelable.Param(id = 1) List<DeviceFilter> deviceFilters,
            @SafeParcelable.Param(id = 2) boolean allowMultipleDevices) {
        this.zza = deviceFilters;
        this.zzb = allowMultipleDevices;
    }

    public final boolean getAllowMultipleDevices() {
        return this.zzb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzel)) {
            return false;
        }
        zzel other = (zzel) obj;
        return Objects.equal(this.zza, other.zza)
                && Objects.equal(this.zzb, other.zzb);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.zza, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.zzb);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

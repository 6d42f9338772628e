/*
 * Parcelable value describing what the device picker offers, carried as field 1 of
 * CreateDevicePickerIntentParams: a DeviceFilter list and a flag that allows several devices.
 * writeToParcel writes fields 1 and 2, which DiscoveryParamsCreator reads back, and equals and
 * hashCode both use the two fields, so instances with equal lists and the same flag compare equal
 * and hash alike.
 */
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
public final class DiscoveryParams extends AbstractSafeParcelable {

    public static final Parcelable.Creator<DiscoveryParams> CREATOR = new DiscoveryParamsCreator();

    /**
     * The list reference is stored as passed, with no copy, so later changes to the caller's list
     * show through here.
     */
    @SafeParcelable.Field(getter = "getDeviceFilters", id = 1)
    private final List<DeviceFilter> deviceFilters;

    @SafeParcelable.Field(getter = "getAllowMultipleDevices", id = 2)
    private final boolean allowMultipleDevices;

    @SafeParcelable.Constructor
    public DiscoveryParams(
            @SafeParcelable.Param(id = 1) List<DeviceFilter> deviceFilters,
            @SafeParcelable.Param(id = 2) boolean allowMultipleDevices) {
        this.deviceFilters = deviceFilters;
        this.allowMultipleDevices = allowMultipleDevices;
    }

    public final boolean getAllowMultipleDevices() {
        return this.allowMultipleDevices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveryParams)) {
            return false;
        }
        DiscoveryParams other = (DiscoveryParams) obj;
        // The list comparison uses List.equals, which depends on order: filters [a, b] and [b, a]
        // make two instances unequal.
        return Objects.equal(this.deviceFilters, other.deviceFilters)
                && Objects.equal(this.allowMultipleDevices, other.allowMultipleDevices);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.deviceFilters, this.allowMultipleDevices);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null list writes no field, so it reads back as null.
        SafeParcelWriter.writeTypedList(parcel, 1, this.deviceFilters, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.allowMultipleDevices);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

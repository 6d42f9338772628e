package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * Request for the logging availability of each uid in the list.
 */
@SafeParcelable.Class(creator = "GetPackageConfigurationRequestCreator")
public final class zzea extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzea> CREATOR = new zzeb();

    @SafeParcelable.Field(getter = "getUids", id = 1)
    private final List<Integer> zza;

    @SafeParcelable.Field(getter = "getCallbackAsBinder", id = 2, type = "android.os.IBinder")
    private final IBinder zzb;

    @SafeParcelable.Constructor
    public zzea(
            @SafeParcelable.Param(id = 1) List<Integer> uids,
            @SafeParcelable.Param(id = 2) IBinder callback) {
        this.zza = uids;
        this.zzb = callback;
    }

    public final List<Integer> getUids() {
        return this.zza;
    }

    /**
     * The callback living in this process; null when the binder comes from another process.
     */
    public final zzds getCallback() {
        return (zzds) this.zzb.queryLocalInterface(zzds.DESCRIPTOR);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzea)) {
            return false;
        }
        zzea other = (zzea) obj;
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
        SafeParcelWriter.writeIntegerList(parcel, 1, this.zza, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Request to close every channel with a device. Built by zzcl.
 */
@SafeParcelable.Class(creator = "CloseDeviceRequestCreator")
public final class zzcm extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzcm> CREATOR = new zzcn();

    @SafeParcelable.Field(getter = "getToken", id = 1)
    private final zzm zza;

    @SafeParcelable.Field(getter = "getStatusCallbackAsBinder", id = 2, type = "android.os.IBinder")
    private final IBinder zzb;

    @SafeParcelable.Constructor
    public zzcm(
            @SafeParcelable.Param(id = 1) zzm token,
            @SafeParcelable.Param(id = 2) IBinder statusCallback) {
        this.zza = token;
        this.zzb = statusCallback;
    }

    public final zzm getToken() {
        return this.zza;
    }

    public final IStatusCallback getStatusCallback() {
        return IStatusCallback.Stub.asInterface(this.zzb);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzcm)) {
            return false;
        }
        zzcm other = (zzcm) obj;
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
        SafeParcelWriter.writeParcelable(parcel, 1, this.zza, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

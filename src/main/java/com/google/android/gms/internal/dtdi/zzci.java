package com.google.android.gms.internal.dtdi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.zzm;

/**
 * Request to close one channel with a device. Built by zzch.
 */
@SafeParcelable.Class(creator = "CloseConnectionRequestCreator")
public final class zzci extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzci> CREATOR = new zzcj();

    @SafeParcelable.Field(getter = "getChannelName", id = 1)
    private final String zza;

    @SafeParcelable.Field(getter = "getChannelInfo", id = 2)
    private final ChannelInfo zzb;

    @SafeParcelable.Field(getter = "getToken", id = 3)
    private final zzm zzc;

    @SafeParcelable.Field(getter = "getStatusCallbackAsBinder", id = 4, type = "android.os.IBinder")
    private final IBinder zzd;

    @SafeParcelable.Field(getter = "getReason", id = 5)
    private final String zze;

    @SafeParcelable.Constructor
    public zzci(
            @SafeParcelable.Param(id = 1) String channelName,
            @SafeParcelable.Param(id = 2) ChannelInfo channelInfo,
            @SafeParcelable.Param(id = 3) zzm token,
            @SafeParcelable.Param(id = 4) IBinder statusCallback,
            @SafeParcelable.Param(id = 5) String reason) {
        this.zza = channelName;
        this.zzb = channelInfo;
        this.zzc = token;
        this.zzd = statusCallback;
        this.zze = reason;
    }

    public final String getChannelName() {
        return this.zza;
    }

    public final zzm getToken() {
        return this.zzc;
    }

    public final IStatusCallback getStatusCallback() {
        return IStatusCallback.Stub.asInterface(this.zzd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzci)) {
            return false;
        }
        zzci other = (zzci) obj;
        return Objects.equal(this.zza, other.zza)
                && Objects.equal(this.zzb, other.zzb)
                && Objects.equal(this.zzc, other.zzc)
                && Objects.equal(this.zzd, other.zzd)
                && Objects.equal(this.zze, other.zze);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc, this.zzd, this.zze);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzb, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzc, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 4, this.zzd, false);
        SafeParcelWriter.writeString(parcel, 5, this.zze, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

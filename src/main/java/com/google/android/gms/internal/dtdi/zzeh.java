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

import java.util.Arrays;

/**
 * Request to send bytes over one channel with a device. Built by zzeg.
 */
@SafeParcelable.Class(creator = "SendPayloadRequestCreator")
public final class zzeh extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzeh> CREATOR = new zzei();

    @SafeParcelable.Field(getter = "getChannelName", id = 1)
    private final String zza;

    @SafeParcelable.Field(getter = "getChannelInfo", id = 2)
    private final ChannelInfo zzb;

    @SafeParcelable.Field(getter = "getToken", id = 3)
    private final zzm zzc;

    @SafeParcelable.Field(getter = "getPayload", id = 4)
    private final byte[] zzd;

    @SafeParcelable.Field(getter = "getStatusCallbackAsBinder", id = 5, type = "android.os.IBinder")
    private final IBinder zze;

    @SafeParcelable.Constructor
    public zzeh(
            @SafeParcelable.Param(id = 1) String channelName,
            @SafeParcelable.Param(id = 2) ChannelInfo channelInfo,
            @SafeParcelable.Param(id = 3) zzm token,
            @SafeParcelable.Param(id = 4) byte[] payload,
            @SafeParcelable.Param(id = 5) IBinder statusCallback) {
        this.zza = channelName;
        this.zzb = channelInfo;
        this.zzc = token;
        this.zzd = payload;
        this.zze = statusCallback;
    }

    public final String getChannelName() {
        return this.zza;
    }

    public final zzm getToken() {
        return this.zzc;
    }

    public final byte[] getPayload() {
        return this.zzd;
    }

    public final IStatusCallback getStatusCallback() {
        return IStatusCallback.Stub.asInterface(this.zze);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzeh)) {
            return false;
        }
        zzeh other = (zzeh) obj;
        return Objects.equal(this.zza, other.zza)
                && Objects.equal(this.zzb, other.zzb)
                && Objects.equal(this.zzc, other.zzc)
                && Arrays.equals(this.zzd, other.zzd)
                && Objects.equal(this.zze, other.zze);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc, Arrays.hashCode(this.zzd), this.zze);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzb, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzc, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.zzd, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.zze, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

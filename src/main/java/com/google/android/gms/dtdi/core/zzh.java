package com.google.android.gms.dtdi.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator = "PackageConfigurationCreator")
public final class zzh extends AbstractSafeParcelable {
    public static final zzg zza = new zzg(null);

    public static final Parcelable.Creator<zzh> CREATOR = new zzi();

    @SafeParcelable.Field(getter = "getLoggingAvailability", id = 1)
    private final Bundle zzb;

    @SafeParcelable.Constructor
    public zzh(@SafeParcelable.Param(id = 1) Bundle loggingAvailability) {
        Intrinsics.checkNotNullParameter(loggingAvailability, "loggingAvailability");
        this.zzb = loggingAvailability;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 1, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public final int zza(int phClientAppId) {
        return this.zzb.getInt(String.valueOf(phClientAppId), 0);
    }
}

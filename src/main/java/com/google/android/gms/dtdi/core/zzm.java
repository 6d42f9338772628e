package com.google.android.gms.dtdi.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator = "TokenWrapperCreator")
public final class zzm extends AbstractSafeParcelable {
    public static final zzl zza = new zzl(null);

    public static final Parcelable.Creator<zzm> CREATOR = new zzn();

    @SafeParcelable.Field(getter = "getToken", id = 1)
    private final IBinder zzb;

    @SafeParcelable.Constructor
    public zzm(@SafeParcelable.Param(id = 1) IBinder token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.zzb = token;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeIBinder(dest, 1, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public final IBinder getToken() {
        return this.zzb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof zzm)) {
            return false;
        }
        zzm tokenWrapper = (zzm) other;
        return Intrinsics.areEqual(this.zzb, tokenWrapper.zzb);
    }

    @Override
    public final int hashCode() {
        return this.zzb.hashCode();
    }

    @Override
    public final String toString() {
        IBinder iBinder = this.zzb;
        return "TokenWrapper(token=" + iBinder + ")";
    }
}

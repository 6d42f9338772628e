/*
 * Carries a binder token and a display name across processes as a SafeParcelable. writeToParcel
 * writes them under field ids 1 and 2, and CREATOR reads them back. The constructor and copy
 * reject null for both values, so every instance holds two non-null fields and equals, hashCode
 * and toString never meet null. component1, component2 and copy give value-style access alongside
 * the getters.
 */
package com.google.android.gms.dtdi.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator = "SelectedDeviceCreator")
public final class SelectedDevice extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Companion Companion = new Companion(null);

    /**
     * Parcels are decoded by SelectedDeviceCreator, which has to agree with writeToParcel on ids 1
     * and 2; the ids, not the field declaration order, define the layout.
     */
    public static final Parcelable.Creator<SelectedDevice> CREATOR = new SelectedDeviceCreator();

    @SafeParcelable.Field(getter = "getDisplayName", id = 2)
    private final String displayName;

    @SafeParcelable.Field(getter = "getToken", id = 1)
    private final IBinder token;

    /**
     * Empty holder whose public constructor taking a DefaultConstructorMarker only delegates to
     * the private one, producing the instance stored in Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @SafeParcelable.Constructor
    public SelectedDevice(@SafeParcelable.Param(id = 1) IBinder token, @SafeParcelable.Param(id = 2) String displayName) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.token = token;
        this.displayName = displayName;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // beginObjectHeader returns the header position that finishObjectHeader later patches with
        // the object's length, so these two calls must bracket every field write.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // The false flag governs how a null value is handled; it never comes into play because the
        // constructor rejects a null token or name.
        SafeParcelWriter.writeIBinder(dest, 1, getToken(), false);
        SafeParcelWriter.writeString(dest, 2, getDisplayName(), false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public final IBinder component1() {
        return this.token;
    }

    public final String component2() {
        return this.displayName;
    }

    public final SelectedDevice copy(@SafeParcelable.Param(id = 1) IBinder token, @SafeParcelable.Param(id = 2) String displayName) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return new SelectedDevice(token, displayName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedDevice)) {
            return false;
        }
        SelectedDevice selectedDevice = (SelectedDevice) other;
        // Token equality delegates to the IBinder's own equals, and only then is the name compared
        // as a string.
        if (!Intrinsics.areEqual(this.token, selectedDevice.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, selectedDevice.displayName);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final IBinder getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as token times 31 plus name, silently wrapping on overflow; for
        // example hashes 2 and 5 give 67. It uses the same two fields as equals, so equal objects
        // hash alike.
        int hashCode = this.token.hashCode() * 31;
        return hashCode + this.displayName.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedDevice(token=" + this.token + ", displayName=" + this.displayName + ")";
    }
}

/*
 * Packages an action string, a list of Extra values and a reason string as a SafeParcelable under
 * ids 1, 2 and 3, decoded by WakeUpRequestCreator. The constructor rejects null for all three.
 * writeToParcel writes them in id order between an object header and its length patch. Unlike
 * SelectedDevice it declares no equals, hashCode, toString or copy.
 */
package com.google.android.gms.dtdi.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator = "WakeUpRequestCreator")
public final class WakeUpRequest extends AbstractSafeParcelable {
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<WakeUpRequest> CREATOR = new WakeUpRequestCreator();

    @SafeParcelable.Field(getter = "getAction", id = 1)
    private final String action;

    @SafeParcelable.Field(getter = "getExtras", id = 2)
    private final List extras;

    @SafeParcelable.Field(getter = "getReason", id = 3)
    private final String reason;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @SafeParcelable.Constructor
    public WakeUpRequest(@SafeParcelable.Param(id = 1) String action, @SafeParcelable.Param(id = 2) List<Extra> extras, @SafeParcelable.Param(id = 3) String reason) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.action = action;
        // The caller's list is kept by reference, so later changes to it are seen by getExtras and
        // by the next writeToParcel.
        this.extras = extras;
        this.reason = reason;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, getAction(), false);
        // Writes each Extra element as a typed Parcelable under id 2; an empty list still produces
        // the field because the list is never null.
        SafeParcelWriter.writeTypedList(dest, 2, getExtras(), false);
        SafeParcelWriter.writeString(dest, 3, getReason(), false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public final String getAction() {
        return this.action;
    }

    public final List<Extra> getExtras() {
        return this.extras;
    }

    public final String getReason() {
        return this.reason;
    }
}

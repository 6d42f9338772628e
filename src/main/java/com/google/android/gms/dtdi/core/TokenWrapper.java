/*
 * Wraps a binder token so it can travel as a safe-parcel and be compared by its token. It writes
 * the token as field 1, and TokenWrapperCreator reads it back. Equality and hash both follow the
 * wrapped binder.
 */
package com.google.android.gms.dtdi.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import kotlin.jvm.internal.Intrinsics;

@SafeParcelable.Class(creator = "TokenWrapperCreator")
public final class TokenWrapper extends AbstractSafeParcelable {
    public static final TokenWrapperCompanion Companion = new TokenWrapperCompanion(null);

    public static final Parcelable.Creator<TokenWrapper> CREATOR = new TokenWrapperCreator();

    @SafeParcelable.Field(getter = "getToken", id = 1)
    private final IBinder token;

    @SafeParcelable.Constructor
    public TokenWrapper(@SafeParcelable.Param(id = 1) IBinder token) {
        // A null token throws here, which lets hashCode call the token without a check.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 1 must match the id TokenWrapperCreator reads.
        SafeParcelWriter.writeIBinder(dest, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public final IBinder getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenWrapper)) {
            return false;
        }
        TokenWrapper tokenWrapper = (TokenWrapper) other;
        // Two wrappers are equal when their tokens are equal by the token's own equals.
        return Intrinsics.areEqual(this.token, tokenWrapper.token);
    }

    @Override
    public final int hashCode() {
        // Uses the token's hash, so equal wrappers hash alike and can serve as map or set keys.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "TokenWrapper(token=" + this.token + ")";
    }
}

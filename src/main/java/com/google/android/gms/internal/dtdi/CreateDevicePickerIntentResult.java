/*
 * Parcelable wrapper for the IntentSender the service returns for a device picker request;
 * CreateDevicePickerIntentResultCallback unwraps it to complete the caller's task. writeToParcel
 * and CreateDevicePickerIntentResultCreator must agree on field id 1.
 */
package com.google.android.gms.internal.dtdi;

import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The host's answer to a device picker request: the IntentSender that starts the picker.
 */
@SafeParcelable.Class(creator = "CreateDevicePickerIntentResultCreator")
public final class CreateDevicePickerIntentResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CreateDevicePickerIntentResult> CREATOR = new CreateDevicePickerIntentResultCreator();

    /**
     * Changing this id on one side only makes the other side skip the field and read the sender as
     * null.
     */
    @SafeParcelable.Field(getter = "getIntentSender", id = 1)
    private final IntentSender intentSender;

    @SafeParcelable.Constructor
    public CreateDevicePickerIntentResult(@SafeParcelable.Param(id = 1) IntentSender intentSender) {
        this.intentSender = intentSender;
    }

    public final IntentSender getIntentSender() {
        return this.intentSender;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null intentSender writes no field, so the creator keeps its null default
        // when reading.
        SafeParcelWriter.writeParcelable(parcel, 1, this.intentSender, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

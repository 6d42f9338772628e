package com.google.android.gms.internal.dtdi;

/**
 * Marker parameter of CreateDevicePickerIntentParams' empty constructor; always passed as null.
 */
public final class CreateDevicePickerIntentParamsConstructorTag {
    private CreateDevicePickerIntentParamsConstructorTag() {
    }
}

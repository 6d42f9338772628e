/*
 * Receives the service's reply to a device-picker intent request and settles the caller's task: on
 * a successful status the task gets the result's IntentSender, otherwise it fails with an
 * ApiException built from the status.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completes the task with the value taken from the CreateDevicePickerIntentResult.
 */
public final class CreateDevicePickerIntentResultCallback extends CreateDevicePickerIntentCallbackStub {
    public final TaskCompletionSource taskCompletionSource;

    public CreateDevicePickerIntentResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, CreateDevicePickerIntentResult result) {
        Intrinsics.checkNotNullParameter(status, "status");
        // The result is required for every status, failures included; a null result throws before
        // the task is touched.
        if (result == null) {
            throw new IllegalStateException("Required value was null.");
        }
        TaskUtil.setResultOrApiException(status, result.getIntentSender(), this.taskCompletionSource);
    }
}

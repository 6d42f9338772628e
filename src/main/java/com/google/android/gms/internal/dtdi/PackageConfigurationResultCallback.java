/*
 * Completes the Task behind a package configuration request. GetPackageConfigurationCall builds it
 * around the call's TaskCompletionSource, and onResult hands the host's status and result to
 * TaskUtil, which sets the result or fails the task with an ApiException.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.dtdi.core.PackageConfiguration;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class PackageConfigurationResultCallback extends PackageConfigurationCallback {
    public final TaskCompletionSource taskCompletionSource;

    public PackageConfigurationResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, PackageConfiguration result) {
        // A null status throws NullPointerException before the task is touched, so the task stays
        // incomplete.
        Intrinsics.checkNotNullParameter(status, "status");
        // Unlike CreateDevicePickerIntentResultCallback, a null result is passed on, so a success
        // status can complete the task with null.
        TaskUtil.setResultOrApiException(status, result, this.taskCompletionSource);
    }
}

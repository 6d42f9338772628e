package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class zzdb extends zzds {
    public final TaskCompletionSource zza;

    public zzdb(TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, com.google.android.gms.dtdi.core.zzh result) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Unlike zzcz, a null result is passed on, so a success status can complete the task with
        // null.
        TaskUtil.setResultOrApiException(status, result, this.zza);
    }
}

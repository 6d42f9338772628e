/*
 * Binder callback for a send-payload request that settles the caller's task: a successful Status
 * sets its result, and any other status fails it with an ApiException.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SendPayloadStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskCompletionSource;

    public SendPayloadStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskCompletionSource);
    }
}

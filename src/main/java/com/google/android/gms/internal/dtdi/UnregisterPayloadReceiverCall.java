/*
 * Shared, stateless RemoteCall that makes no service request: accept ignores the client and
 * completes the task at once with true.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterPayloadReceiverCall implements RemoteCall {
    /**
     * One instance serves every caller, since the call holds no state.
     */
    public static final UnregisterPayloadReceiverCall INSTANCE = new UnregisterPayloadReceiverCall();

    @Override
    public final void accept(Object obj, Object obj2) {
        DtdiServiceClient client = (DtdiServiceClient) obj;
        ((TaskCompletionSource) obj2).setResult(Boolean.TRUE);
    }
}

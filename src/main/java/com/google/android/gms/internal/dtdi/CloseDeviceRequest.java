/*
 * Immutable pair of a token and a status callback, sent to the service's closeDevice by
 * CloseDeviceCall. The callback completes the caller's task when the service answers.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Request to close every channel with a device. Built by CloseDeviceRequestBuilder.
 */
public final class CloseDeviceRequest {
    private final TokenWrapper token;
    private final IStatusCallback statusCallback;

    public CloseDeviceRequest(TokenWrapper token, IStatusCallback statusCallback) {
        this.token = token;
        this.statusCallback = statusCallback;
    }

    public final TokenWrapper getToken() {
        return this.token;
    }

    public final IStatusCallback getStatusCallback() {
        return this.statusCallback;
    }
}

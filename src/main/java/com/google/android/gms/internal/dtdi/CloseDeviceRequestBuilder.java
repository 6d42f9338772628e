/*
 * Collects a token and a status callback through setters, each replacing the previous value, and
 * build hands both to a new CloseDeviceRequest. Unset fields become null, unchecked.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Builds a CloseDeviceRequest.
 */
public final class CloseDeviceRequestBuilder {
    private TokenWrapper token;
    private IStatusCallback statusCallback;

    public final void setToken(TokenWrapper value) {
        this.token = value;
    }

    public final void setStatusCallback(IStatusCallback value) {
        this.statusCallback = value;
    }

    public final CloseDeviceRequest build() {
        return new CloseDeviceRequest(this.token, this.statusCallback);
    }
}

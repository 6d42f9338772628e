/*
 * Collects send-payload values through setters that only store them, then build copies them into a
 * new SendPayloadRequest. Any field that is never set is passed as null.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Builds a SendPayloadRequest.
 */
public final class SendPayloadRequestBuilder {
    private String channelName;
    private ChannelInfo channelInfo;
    private TokenWrapper token;
    private byte[] payload;
    private IStatusCallback statusCallback;

    public final void setChannelName(String value) {
        this.channelName = value;
    }

    public final void setChannelInfo(ChannelInfo value) {
        this.channelInfo = value;
    }

    public final void setToken(TokenWrapper value) {
        this.token = value;
    }

    public final void setPayload(byte[] value) {
        this.payload = value;
    }

    public final void setStatusCallback(IStatusCallback value) {
        this.statusCallback = value;
    }

    /**
     * Every call returns a fresh request from the values held now, and the builder can still be
     * used afterwards.
     */
    public final SendPayloadRequest build() {
        return new SendPayloadRequest(this.channelName, this.channelInfo, this.token, this.payload, this.statusCallback);
    }
}

/*
 * Holds the values needed to send one byte payload over a channel, each set once by the
 * constructor. SendPayloadCall builds it after rejecting null channel info, token or bytes. An
 * empty payload array gets through.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Request to send bytes over one channel with a device. Built by SendPayloadRequestBuilder.
 */
public final class SendPayloadRequest {
    private final String channelName;
    private final ChannelInfo channelInfo;
    private final TokenWrapper token;
    /**
     * Only the array reference is stored, so a caller that changes its array after building
     * changes what getPayload returns.
     */
    private final byte[] payload;
    private final IStatusCallback statusCallback;

    /**
     * The argument order must match SendPayloadRequestBuilder.build.
     */
    public SendPayloadRequest(String channelName, ChannelInfo channelInfo, TokenWrapper token, byte[] payload, IStatusCallback statusCallback) {
        this.channelName = channelName;
        this.channelInfo = channelInfo;
        this.token = token;
        this.payload = payload;
        this.statusCallback = statusCallback;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final TokenWrapper getToken() {
        return this.token;
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    public final IStatusCallback getStatusCallback() {
        return this.statusCallback;
    }
}

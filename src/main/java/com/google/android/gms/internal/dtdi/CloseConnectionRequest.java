/*
 * Immutable holder for the values of one close-connection request, set once through the
 * constructor that CloseConnectionRequestBuilder.build calls. CloseConnectionCall fills it and
 * passes it to the service's closeConnection. Only the channel name, token and status callback
 * have getters here; channelInfo and reason are stored without one.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Request to close one channel with a device. Built by CloseConnectionRequestBuilder.
 */
public final class CloseConnectionRequest {
    private final String channelName;
    private final ChannelInfo channelInfo;
    private final TokenWrapper token;
    /**
     * CloseConnectionCall passes a CloseConnectionStatusCallback here, which completes the
     * caller's task when the service reports the outcome.
     */
    private final IStatusCallback statusCallback;
    private final String reason;

    public CloseConnectionRequest(String channelName, ChannelInfo channelInfo, TokenWrapper token, IStatusCallback statusCallback, String reason) {
        this.channelName = channelName;
        this.channelInfo = channelInfo;
        this.token = token;
        this.statusCallback = statusCallback;
        this.reason = reason;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final TokenWrapper getToken() {
        return this.token;
    }

    public final IStatusCallback getStatusCallback() {
        return this.statusCallback;
    }
}

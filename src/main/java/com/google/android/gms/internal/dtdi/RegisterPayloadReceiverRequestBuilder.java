/*
 * Gathers the registration values one setter at a time, then copies them into a new
 * RegisterPayloadReceiverRequest. Setters only store their values, so a later call replaces an
 * earlier one. A field that is never set reaches the request as null.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Builds a RegisterPayloadReceiverRequest.
 */
public final class RegisterPayloadReceiverRequestBuilder {
    private String channelName;
    private ChannelInfo channelInfo;
    private TokenWrapper token;
    private ChannelEventListener listener;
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

    public final void setListener(ChannelEventListener value) {
        this.listener = value;
    }

    public final void setStatusCallback(IStatusCallback value) {
        this.statusCallback = value;
    }

    /**
     * Each call makes a new request from the builder's current values, so building twice gives two
     * equal but separate requests. The builder stays usable afterwards.
     */
    public final RegisterPayloadReceiverRequest build() {
        return new RegisterPayloadReceiverRequest(this.channelName, this.channelInfo, this.token, this.listener, this.statusCallback);
    }
}

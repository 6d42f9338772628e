/*
 * Holds the five values that a payload-receiver registration hands to the service, each set once
 * by the constructor. RegisterPayloadReceiverCall fills it through
 * RegisterPayloadReceiverRequestBuilder after its own null checks; nothing is checked here. The
 * getters return the stored references.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Request to receive the payloads and the close of one channel with a device. Built by
 * RegisterPayloadReceiverRequestBuilder.
 */
public final class RegisterPayloadReceiverRequest {
    /**
     * RegisterPayloadReceiverCall copies this from channelInfo.getChannelName(), so on that path
     * it always matches the name inside channelInfo.
     */
    private final String channelName;
    private final ChannelInfo channelInfo;
    private final TokenWrapper token;
    private final ChannelEventListener listener;
    private final IStatusCallback statusCallback;

    /**
     * The parameter order must match the argument order in
     * RegisterPayloadReceiverRequestBuilder.build, because two of the arguments share a type and a
     * swap would still compile.
     */
    public RegisterPayloadReceiverRequest(String channelName, ChannelInfo channelInfo, TokenWrapper token, ChannelEventListener listener, IStatusCallback statusCallback) {
        this.channelName = channelName;
        this.channelInfo = channelInfo;
        this.token = token;
        this.listener = listener;
        this.statusCallback = statusCallback;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final TokenWrapper getToken() {
        return this.token;
    }

    public final ChannelEventListener getListener() {
        return this.listener;
    }

    public final IStatusCallback getStatusCallback() {
        return this.statusCallback;
    }
}

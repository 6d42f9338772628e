/*
 * Mutable collector for the five fields of a CloseConnectionRequest: each setter replaces one
 * field, and build copies the current values into a new request. CloseConnectionCall sets all five
 * before calling build.
 */
package com.google.android.gms.internal.dtdi;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.dtdi.core.ChannelInfo;
import com.google.android.gms.dtdi.core.TokenWrapper;

/**
 * Builds a CloseConnectionRequest.
 */
public final class CloseConnectionRequestBuilder {
    private String channelName;
    private ChannelInfo channelInfo;
    private TokenWrapper token;
    private IStatusCallback statusCallback;
    private String reason;

    public final void setChannelName(String value) {
        this.channelName = value;
    }

    public final void setChannelInfo(ChannelInfo value) {
        this.channelInfo = value;
    }

    public final void setToken(TokenWrapper value) {
        this.token = value;
    }

    public final void setStatusCallback(IStatusCallback value) {
        this.statusCallback = value;
    }

    public final void setReason(String value) {
        this.reason = value;
    }

    /**
     * Fields never set pass through as null; nothing is validated here. Calling build again yields
     * another request with the values held at that moment.
     */
    public final CloseConnectionRequest build() {
        return new CloseConnectionRequest(this.channelName, this.channelInfo, this.token, this.statusCallback, this.reason);
    }
}

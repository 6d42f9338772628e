/*
 * Holds the uid list and the reply callback for IDtdiService.getPackageConfiguration.
 */
package com.google.android.gms.internal.dtdi;

import java.util.List;

/**
 * Request for the logging availability of each uid in the list.
 */
public final class GetPackageConfigurationRequest {
    private final List<Integer> uids;
    private final PackageConfigurationCallback callback;

    /**
     * Both references are stored as given, with no copy or null check; GetPackageConfigurationCall
     * passes a freshly copied list.
     */
    public GetPackageConfigurationRequest(List<Integer> uids, PackageConfigurationCallback callback) {
        this.uids = uids;
        this.callback = callback;
    }

    public final List<Integer> getUids() {
        return this.uids;
    }

    public final PackageConfigurationCallback getCallback() {
        return this.callback;
    }
}

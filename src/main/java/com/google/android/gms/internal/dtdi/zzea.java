package com.google.android.gms.internal.dtdi;

import java.util.List;

/**
 * Request for the logging availability of each uid in the list.
 */
public final class zzea {
    private final List<Integer> zza;
    private final PackageConfigurationCallback zzb;

    public zzea(List<Integer> uids, PackageConfigurationCallback callback) {
        this.zza = uids;
        this.zzb = callback;
    }

    public final List<Integer> getUids() {
        return this.zza;
    }

    public final PackageConfigurationCallback getCallback() {
        return this.zzb;
    }
}

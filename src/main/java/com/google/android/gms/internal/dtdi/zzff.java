package com.google.android.gms.internal.dtdi;

import java.util.Arrays;

/**
 * Immutable bytes field of a message.
 */
public final class zzff {
    public static final zzff zzb = new zzff(new byte[0]);

    private final byte[] zza;

    private zzff(byte[] bytes) {
        this.zza = bytes;
    }

    public static zzff zzm(byte[] bytes) {
        return new zzff(Arrays.copyOf(bytes, bytes.length));
    }

    public final byte[] zzq() {
        return Arrays.copyOf(this.zza, this.zza.length);
    }
}

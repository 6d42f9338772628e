package com.google.android.gms.internal.dtdi;

import java.io.IOException;

/**
 * Writes a message into a byte array sized beforehand.
 */
public final class zzfn {
    private final byte[] zza;
    private int zzb;

    private zzfn(byte[] buffer) {
        this.zza = buffer;
    }

    public static zzfn zzC(byte[] buffer) {
        return new zzfn(buffer);
    }

    final void write(byte[] bytes) throws IOException {
        if (bytes.length > this.zza.length - this.zzb) {
            throw new IOException("Out of space: position " + this.zzb + ", limit " + this.zza.length + ", need " + bytes.length);
        }
        System.arraycopy(bytes, 0, this.zza, this.zzb, bytes.length);
        this.zzb += bytes.length;
    }

    /**
     * Fails when the buffer was not filled exactly.
     */
    public final void zzD() {
        if (this.zzb != this.zza.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}

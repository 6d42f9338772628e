/*
 * Immutable bytes holder: copyFrom copies its input and toByteArray returns a fresh copy, so no
 * caller can change the stored array.
 */
package com.google.android.gms.internal.dtdi;

import java.util.Arrays;

/**
 * Immutable bytes field of a message.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(Arrays.copyOf(bytes, bytes.length));
    }

    public final byte[] toByteArray() {
        return Arrays.copyOf(this.bytes, this.bytes.length);
    }
}

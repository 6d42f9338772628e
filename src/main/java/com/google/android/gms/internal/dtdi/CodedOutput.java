/*
 * Copies byte arrays one after another into a fixed buffer, with position marking the next free
 * index. The buffer is sized to the exact output, so after all writes checkNoSpaceLeft confirms it
 * was filled.
 */
package com.google.android.gms.internal.dtdi;

import java.io.IOException;

/**
 * Writes a message into a byte array sized beforehand.
 */
public final class CodedOutput {
    private final byte[] buffer;
    private int position;

    private CodedOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(buffer);
    }

    final void write(byte[] bytes) throws IOException {
        // Compares against the remaining space: with a 10-byte buffer at position 8, a 3-byte
        // write gives 3 > 2 and throws, leaving the buffer and position unchanged.
        if (bytes.length > this.buffer.length - this.position) {
            throw new IOException("Out of space: position " + this.position + ", limit " + this.buffer.length + ", need " + bytes.length);
        }
        System.arraycopy(bytes, 0, this.buffer, this.position, bytes.length);
        this.position += bytes.length;
    }

    /**
     * Fails when the buffer was not filled exactly.
     */
    public final void checkNoSpaceLeft() {
        if (this.position != this.buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}

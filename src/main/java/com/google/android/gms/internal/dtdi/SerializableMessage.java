package com.google.android.gms.internal.dtdi;

import java.io.IOException;

/**
 * A message that can be written out: getSerializedSize is its encoded size, writeTo writes it.
 */
public interface SerializableMessage {
    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;
}

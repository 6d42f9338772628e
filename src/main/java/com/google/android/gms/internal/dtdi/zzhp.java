package com.google.android.gms.internal.dtdi;

import java.io.IOException;

/**
 * A message that can be written out: zzq is its encoded size, zzC writes it.
 */
public interface zzhp {
    int zzq();

    void zzC(zzfn output) throws IOException;
}

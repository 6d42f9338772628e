/*
 * Builder for zzai, seeded from zzai's default instance; zzai.dispatch code 5 creates it with a
 * null tag.
 */
package com.google.android.gms.internal.dtdi;

public final class zzah extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzah(BuilderConstructorTag defaultBuilderParam) {
        super(zzai.getDefaultInstance());
    }

    private zzah() {
        super(zzai.getDefaultInstance());
    }
}

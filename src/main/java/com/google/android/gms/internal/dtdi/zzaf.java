/*
 * Builder for zzal, seeded from zzal's default instance; zzal.dispatch creates it with a null tag
 * that the constructor ignores.
 */
package com.google.android.gms.internal.dtdi;

public final class zzaf extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzaf(BuilderConstructorTag defaultBuilderParam) {
        super(zzal.getDefaultInstance());
    }

    private zzaf() {
        super(zzal.getDefaultInstance());
    }
}

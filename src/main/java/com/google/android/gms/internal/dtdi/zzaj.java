/*
 * Builder for zzak, seeded from zzak's default instance; zzak.dispatch code 5 creates it with a
 * null tag.
 */
package com.google.android.gms.internal.dtdi;

public final class zzaj extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzaj(BuilderConstructorTag defaultBuilderParam) {
        super(zzak.getDefaultInstance());
    }

    private zzaj() {
        super(zzak.getDefaultInstance());
    }
}

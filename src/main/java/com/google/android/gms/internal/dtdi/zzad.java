/*
 * Builder for zzae; both constructors seed it with zzae's default instance, and zzae.dispatch
 * creates it with a null tag.
 */
package com.google.android.gms.internal.dtdi;

public final class zzad extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzad(BuilderConstructorTag defaultBuilderParam) {
        super(zzae.getDefaultInstance());
    }

    private zzad() {
        super(zzae.getDefaultInstance());
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzaj extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzaj(BuilderConstructorTag defaultBuilderParam) {
        super(zzak.zza());
    }

    private zzaj() {
        super(zzak.zza());
    }
}

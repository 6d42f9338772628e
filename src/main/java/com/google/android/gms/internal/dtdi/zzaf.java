package com.google.android.gms.internal.dtdi;

public final class zzaf extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzaf(BuilderConstructorTag defaultBuilderParam) {
        super(zzal.zza());
    }

    private zzaf() {
        super(zzal.zza());
    }
}

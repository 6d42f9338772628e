/*
 * Builder without setters, started from zzac.getDefaultInstance().
 */
package com.google.android.gms.internal.dtdi;

public final class zzv extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzv(BuilderConstructorTag marker) {
        super(zzac.getDefaultInstance());
    }
}

/*
 * Builder for zzab messages; both constructors start from zzab's shared default instance, and the
 * public one ignores its tag, which zzab.dispatch passes as null.
 */
package com.google.android.gms.internal.dtdi;

public final class zzaa extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzaa(BuilderConstructorTag defaultBuilderParam) {
        super(zzab.getDefaultInstance());
    }

    private zzaa() {
        super(zzab.getDefaultInstance());
    }
}

/*
 * Message class holding an int and an OperationResult, with the same shape as zzae. A single
 * default instance is built and registered with ProtoMessage in the static initializer. dispatch
 * returns byte 1 for code 1, the message table for 3, a new zzak for 4, a zzaj builder for 5, the
 * default for 6 and null otherwise.
 */
package com.google.android.gms.internal.dtdi;

public final class zzak extends ProtoMessage implements MessageOrBuilder {
    private static final zzak DEFAULT_INSTANCE;
    private int zze;
    private OperationResult zzf;

    static {
        zzak instance = new zzak();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(zzak.class, instance);
    }

    private zzak() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new zzak();
            case 4:
                return new zzaj(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static zzak getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

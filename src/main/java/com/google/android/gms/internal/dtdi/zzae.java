/*
 * Message class with an int field and an OperationResult, whose default instance is registered
 * with ProtoMessage in the static initializer. dispatch code 3 returns its message table, 4 an
 * empty zzae, 5 a zzad builder and 6 the default instance. Code 1 returns byte 1 and every other
 * code returns null.
 */
package com.google.android.gms.internal.dtdi;

public final class zzae extends ProtoMessage implements MessageOrBuilder {
    private static final zzae DEFAULT_INSTANCE;
    private int zze;
    private OperationResult zzf;

    static {
        zzae instance = new zzae();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(zzae.class, instance);
    }

    private zzae() {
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
                return new zzae();
            case 4:
                return new zzad(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static zzae getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

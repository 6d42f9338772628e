/*
 * Message with no instance fields that registers its default instance when the class loads.
 */
package com.google.android.gms.internal.dtdi;

public final class zzx extends ProtoMessage implements MessageOrBuilder {
    private static final zzx DEFAULT_INSTANCE = new zzx();

    static {
        ProtoMessage.registerDefaultInstance(zzx.class, DEFAULT_INSTANCE);
    }

    private zzx() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Code 1 gives (byte) 1, 3 the table, 4 a new zzx and 6 the default; there is no builder
        // case, so code 5 gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new zzx();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message with no instance fields that registers its default instance when the class loads.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbz extends ProtoMessage implements MessageOrBuilder {
    private static final zzbz DEFAULT_INSTANCE = new zzbz();

    static {
        ProtoMessage.registerDefaultInstance(zzbz.class, DEFAULT_INSTANCE);
    }

    private zzbz() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Code 1 gives (byte) 1, 3 the table, 4 a new zzbz and 6 the default; no case makes a
        // builder, so code 5 gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new zzbz();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message with no instance fields that registers its default instance at class load and answers
 * ProtoMessage's dispatch codes.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbs extends ProtoMessage implements MessageOrBuilder {
    private static final zzbs DEFAULT_INSTANCE = new zzbs();

    static {
        ProtoMessage.registerDefaultInstance(zzbs.class, DEFAULT_INSTANCE);
    }

    private zzbs() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Codes go down by one: 1 gives (byte) 1, 3 the table, 4 a new zzbs, 5 a new zzbr made
        // with null, 6 the default; code 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new zzbs();
            case 4:
                return new zzbr(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static zzbs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

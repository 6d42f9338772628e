/*
 * Message with no instance fields that registers its default instance at class load and answers
 * ProtoMessage's dispatch codes.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbt extends ProtoMessage implements MessageOrBuilder {
    private static final zzbt DEFAULT_INSTANCE = new zzbt();

    static {
        ProtoMessage.registerDefaultInstance(zzbt.class, DEFAULT_INSTANCE);
    }

    private zzbt() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Codes go down by one: 1 gives (byte) 1, 3 the table, 4 a new zzbt, 5 a new zzbg made
        // with null, 6 the default; code 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new zzbt();
            case 4:
                return new zzbg(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static zzbt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

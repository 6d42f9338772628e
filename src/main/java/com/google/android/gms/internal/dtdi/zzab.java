/*
 * Message class with a single shared default instance, registered with ProtoMessage when the class
 * loads so lookups by zzab.class find it. dispatch answers numbered requests: 1 gives byte 1, 3
 * the message table, 4 a fresh empty message, 5 a zzaa builder and 6 the default instance.
 */
package com.google.android.gms.internal.dtdi;

public final class zzab extends ProtoMessage implements MessageOrBuilder {
    private static final zzab DEFAULT_INSTANCE;
    private int zze;
    private OperationResult zzf;
    private int zzg;
    private long zzh;
    private zzfs zzi;

    static {
        zzab instance = new zzab();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(zzab.class, instance);
    }

    private zzab() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Cases are offset by one, so method 3 lands on case 2; method 2 and any unlisted number
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", zzq.INSTANCE, "", ""});
            case 3:
                return new zzab();
            case 4:
                return new zzaa(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static zzab getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

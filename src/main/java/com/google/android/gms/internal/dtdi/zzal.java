/*
 * Message class that nests one zzai, one zzae and one zzak beside an int, tying three of the
 * messages in this package together. Its default instance is registered with ProtoMessage at class
 * load. dispatch returns a new zzal for code 4, a zzaf builder for 5 and the shared default for 6.
 */
package com.google.android.gms.internal.dtdi;

public final class zzal extends ProtoMessage implements MessageOrBuilder {
    private static final zzal DEFAULT_INSTANCE;
    private int zze;
    private zzai zzf;
    private zzae zzg;
    private zzak zzh;

    static {
        zzal instance = new zzal();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(zzal.class, instance);
    }

    private zzal() {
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
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new zzal();
            case 4:
                return new zzaf(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static zzal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

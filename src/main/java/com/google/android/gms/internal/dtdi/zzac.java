/*
 * Message class holding an int, references of types zzz and zzx, and a nested zzab. Its default
 * instance is created and registered with ProtoMessage once, when the class loads. dispatch maps
 * codes 1 to 6 to the same kinds of results as zzab, with a zzv created from null for code 5.
 */
package com.google.android.gms.internal.dtdi;

public final class zzac extends ProtoMessage implements MessageOrBuilder {
    private static final zzac DEFAULT_INSTANCE;
    private int zze;
    private zzz zzf;
    private zzx zzg;
    private zzab zzh;

    static {
        zzac instance = new zzac();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(zzac.class, instance);
    }

    private zzac() {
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
                return new zzac();
            case 4:
                return new zzv(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static zzac getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

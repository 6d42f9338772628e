/*
 * Message type with two int fields. Its single default instance is registered with ProtoMessage at
 * class load, and dispatch hands out that instance, new instances, zzbh builders and a table
 * carrying zzp.INSTANCE.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbi extends ProtoMessage implements MessageOrBuilder
{
    private static final zzbi DEFAULT_INSTANCE = new zzbi();
    private int zze;
    private int zzf;

    static {
        // Textual order of static initialization ensures DEFAULT_INSTANCE is built before
        // registration.
        ProtoMessage.registerDefaultInstance(zzbi.class, DEFAULT_INSTANCE);
    }

    private zzbi() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 returns the byte 1, 3 the table, 4 a new zzbi, 5 a zzbh builder, 6 the default;
        // 2 and other values return null.
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new zzbh(null);
                }
                return new zzbi();
            }
            // zzp.INSTANCE follows the two strings; zzbk, zzbm and zzbp place the same object at
            // this index too.
            final Object[] objects = {"", "", zzp.INSTANCE};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static zzbi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

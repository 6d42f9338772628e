/*
 * Message type with two int fields, laid out like zzbi. A shared default instance is registered
 * with ProtoMessage at class load, and dispatch returns it, new instances, zzbj builders or the
 * message table.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbk extends ProtoMessage implements MessageOrBuilder
{
    private static final zzbk DEFAULT_INSTANCE = new zzbk();
    private int zze;
    private int zzf;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in source
        // order.
        ProtoMessage.registerDefaultInstance(zzbk.class, DEFAULT_INSTANCE);
    }

    private zzbk() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 yields the byte 1, 3 the table, 4 a new zzbk, 5 a zzbj builder, 6 the default;
        // 2 and unlisted codes yield null.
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
                    return new zzbj(null);
                }
                return new zzbk();
            }
            // Same three-entry table shape as zzbi, with zzp.INSTANCE third.
            final Object[] objects = {"", "", zzp.INSTANCE};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static zzbk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

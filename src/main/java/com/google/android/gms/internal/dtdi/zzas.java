/*
 * Message type with an int, a long and an OperationResult field. One default instance is created
 * and registered with ProtoMessage at class load, and dispatch serves it together with new
 * instances, zzar builders and the message table.
 */
package com.google.android.gms.internal.dtdi;

public final class zzas extends ProtoMessage implements MessageOrBuilder
{
    private static final zzas DEFAULT_INSTANCE = new zzas();
    private int zze;
    private long zzf;
    private OperationResult zzg;

    static {
        // DEFAULT_INSTANCE is declared above this block, so textual initialization order
        // guarantees it is non-null at registration.
        ProtoMessage.registerDefaultInstance(zzas.class, DEFAULT_INSTANCE);
    }

    private zzas() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // With the shift by one, method 1 returns the byte 1, 3 the table, 4 a new zzas, 5 a zzar
        // builder and 6 the default; method 2 or any unlisted value returns null.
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
                    return new zzar(null);
                }
                return new zzas();
            }
            final Object[] objects = {"", "", ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static zzas getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

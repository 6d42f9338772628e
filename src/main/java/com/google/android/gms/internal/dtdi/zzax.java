/*
 * Message type that nests one field each of the zzaq, zzas, zzau and zzaw messages beside an int.
 * Like them it registers a single default instance with ProtoMessage at class load, and dispatch
 * returns that instance, new instances, zzao builders or a five-entry message table.
 */
package com.google.android.gms.internal.dtdi;

public final class zzax extends ProtoMessage implements MessageOrBuilder
{
    private static final zzax DEFAULT_INSTANCE = new zzax();
    private int zze;
    private zzaq zzf;
    private zzas zzg;
    private zzau zzh;
    private zzaw zzi;

    static {
        // DEFAULT_INSTANCE is declared first, so it is already constructed when this block
        // registers it.
        ProtoMessage.registerDefaultInstance(zzax.class, DEFAULT_INSTANCE);
    }

    private zzax() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 yields the byte 1, 3 the table, 4 a new zzax, 5 a zzao builder and 6 the
        // default; method 2 and any other value return null.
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
                    return new zzao(null);
                }
                return new zzax();
            }
            final Object[] objects = {"", "", "", "", ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public static zzax getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

/*
 * Message type holding an int, a nested zzbc and a String. A single default instance is registered
 * with ProtoMessage when the class loads, and dispatch returns it, new instances, zzba builders or
 * the message table by integer code.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbd extends ProtoMessage implements MessageOrBuilder
{
    private static final zzbd DEFAULT_INSTANCE = new zzbd();
    private int zze;
    private zzbc zzg;
    /**
     * Starts as the empty string, so a new zzbd never holds null here.
     */
    private String zzf = "";

    static {
        ProtoMessage.registerDefaultInstance(zzbd.class, DEFAULT_INSTANCE);
    }

    private zzbd() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 yields the byte 1, 3 the table, 4 a new zzbd, 5 a zzba builder and 6 the
        // default; 2 and all other values return null.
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
                    return new zzba(null);
                }
                return new zzbd();
            }
            final Object[] objects = {"", "", ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static zzbd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

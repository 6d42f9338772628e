/*
 * Message type with an int, an OperationResult and a long field. Its shared default instance is
 * registered with ProtoMessage as the class loads, and dispatch supplies it, fresh instances, zzat
 * builders and the message table by integer code.
 */
package com.google.android.gms.internal.dtdi;

public final class zzau extends ProtoMessage implements MessageOrBuilder
{
    private static final zzau DEFAULT_INSTANCE = new zzau();
    private int zze;
    private OperationResult zzf;
    private long zzg;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in the
        // order written.
        ProtoMessage.registerDefaultInstance(zzau.class, DEFAULT_INSTANCE);
    }

    private zzau() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 gives the byte 1, 3 the table, 4 a new zzau, 5 a zzat builder, 6 the default; 2
        // and all other codes fall through to null.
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
                    return new zzat(null);
                }
                return new zzau();
            }
            final Object[] objects = {"", "", ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static zzau getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

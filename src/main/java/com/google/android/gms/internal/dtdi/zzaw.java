/*
 * Message type with an int, an OperationResult and a long field. One default instance is made and
 * registered with ProtoMessage at class load; dispatch returns it, new instances, zzav builders or
 * the message table depending on the code passed.
 */
package com.google.android.gms.internal.dtdi;

public final class zzaw extends ProtoMessage implements MessageOrBuilder
{
    private static final zzaw DEFAULT_INSTANCE = new zzaw();
    private int zze;
    private OperationResult zzf;
    private long zzg;

    static {
        // Static initialization is textual, so the instance created above exists before it is
        // registered.
        ProtoMessage.registerDefaultInstance(zzaw.class, DEFAULT_INSTANCE);
    }

    private zzaw() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Subtracting one maps method 1 to the byte 1, 3 to the table, 4 to a new zzaw, 5 to a
        // zzav builder and 6 to the default; 2 and other values yield null.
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
                    return new zzav(null);
                }
                return new zzaw();
            }
            final Object[] objects = {"", "", ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static zzaw getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

/*
 * Message type holding an int, an OperationResult, a second int, a zzfs and a String. Its default
 * instance is registered with ProtoMessage at class load, and dispatch serves it, fresh instances,
 * zzbb builders and a table that includes zzo.INSTANCE.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbc extends ProtoMessage implements MessageOrBuilder
{
    private static final zzbc DEFAULT_INSTANCE = new zzbc();
    private int zze;
    private OperationResult zzf;
    private int zzg;
    private zzfs zzi;
    /**
     * Initialized to the empty string, so this field is non-null in every instance built by this
     * class.
     */
    private String zzh = "";

    static {
        ProtoMessage.registerDefaultInstance(zzbc.class, DEFAULT_INSTANCE);
    }

    private zzbc() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 gives the byte 1, 3 the table, 4 a new zzbc, 5 a zzbb builder, 6 the default; 2
        // or any other code gives null.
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
                    return new zzbb(null);
                }
                return new zzbc();
            }
            // zzo.INSTANCE sits at index 3 of the array, among the string entries handed to
            // messageTable with DEFAULT_INSTANCE.
            final Object[] objects = {"", "", "", zzo.INSTANCE, "", ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public static zzbc getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

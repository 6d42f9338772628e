/*
 * Message type with two ints, an OperationResult and an IntList, plus a static zzbn held as zzgo.
 * Its default instance is registered with ProtoMessage at class load, and dispatch returns it, new
 * instances, zzbo builders or a six-entry table in which zzp.INSTANCE appears twice.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbp extends ProtoMessage implements MessageOrBuilder
{
    /**
     * Initialized before DEFAULT_INSTANCE because static fields are set in the order written.
     */
    private static final zzgo zzb = new zzbn();
    private static final zzbp DEFAULT_INSTANCE = new zzbp();
    private int zzf;
    private int zzh;
    private OperationResult zzi;
    /**
     * Starts as ProtoMessage.emptyIntList(), so every instance, the default included, holds a list
     * value rather than null.
     */
    private IntList zzg = ProtoMessage.emptyIntList();

    static {
        ProtoMessage.registerDefaultInstance(zzbp.class, DEFAULT_INSTANCE);
    }

    private zzbp() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 yields the byte 1, 3 the table, 4 a new zzbp, 5 a zzbo builder, 6 the default;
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
                    return new zzbo(null);
                }
                return new zzbp();
            }
            final Object[] objects = new Object[6];
            objects[0] = "";
            objects[1] = "";
            // The same verifier serves two entries of the table.
            final EnumVerifier verifier = (EnumVerifier) (objects[2] = zzp.INSTANCE);
            objects[3] = "";
            objects[4] = verifier;
            objects[5] = "";
            return ProtoMessage.messageTable(DEFAULT_INSTANCE,
                    "", objects);
        }
        return (byte) 1;
    }

    public static zzbp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

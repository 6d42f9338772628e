/*
 * Message type with two int fields and a long. Its default instance is registered with
 * ProtoMessage at class load, and dispatch serves it, fresh instances, zzbl builders and a
 * four-entry message table.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbm extends ProtoMessage implements MessageOrBuilder
{
    private static final zzbm DEFAULT_INSTANCE = new zzbm();
    private int zze;
    private int zzf;
    private long zzg;

    static {
        // DEFAULT_INSTANCE is declared above, so it is already constructed when registered here.
        ProtoMessage.registerDefaultInstance(zzbm.class, DEFAULT_INSTANCE);
    }

    private zzbm() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 gives the byte 1, 3 the table, 4 a new zzbm, 5 a zzbl builder and 6 the
        // default; 2 and any other value give null.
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
                    return new zzbl(null);
                }
                return new zzbm();
            }
            // zzp.INSTANCE sits between the leading strings and a trailing string entry.
            final Object[] objects = {"", "", zzp.INSTANCE, ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static zzbm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

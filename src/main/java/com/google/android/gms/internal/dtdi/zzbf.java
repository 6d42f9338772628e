/*
 * Message type with four int fields and an OperationResult. Its default instance is registered
 * with ProtoMessage at class load, and dispatch returns it, new instances, zzbe builders or a
 * message table that interleaves the zza, zze and zzf singletons with strings.
 */
package com.google.android.gms.internal.dtdi;

public final class zzbf extends ProtoMessage implements MessageOrBuilder
{
    private static final zzbf DEFAULT_INSTANCE = new zzbf();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private OperationResult zzi;

    static {
        ProtoMessage.registerDefaultInstance(zzbf.class, DEFAULT_INSTANCE);
    }

    private zzbf() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Method 1 yields the byte 1, 3 the table, 4 a new zzbf, 5 a zzbe builder and 6 the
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
                    return new zzbe(null);
                }
                return new zzbf();
            }
            // zze and zzf are written fully qualified because this class has int fields with those
            // names, and Java resolves a simple name to a field in scope before a type; zza has no
            // such field.
            final Object[] objects = {"", "", zza.INSTANCE, "", com.google.android.gms.internal.dtdi.zze.INSTANCE, "",
                    com.google.android.gms.internal.dtdi.zzf.INSTANCE, ""};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public static zzbf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

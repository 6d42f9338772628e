package com.google.android.gms.internal.dtdi;

public final class zzbk extends ProtoMessage implements MessageOrBuilder
{
    private static final zzbk zzb = new zzbk();
    private int zze;
    private int zzf;

    static {
        ProtoMessage.registerDefaultInstance(zzbk.class, zzb);
    }

    private zzbk() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return zzb;
                    }
                    return new zzbj(null);
                }
                return new zzbk();
            }
            final Object[] objects = {"", "", zzp.zza};
            return ProtoMessage.messageTable(zzb, "", objects);
        }
        return (byte) 1;
    }

    public static zzbk zza() {
        return zzb;
    }
}

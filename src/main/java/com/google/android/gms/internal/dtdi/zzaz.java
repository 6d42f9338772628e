package com.google.android.gms.internal.dtdi;

public final class zzaz extends ProtoMessage implements MessageOrBuilder
{
    private static final zzaz zzb = new zzaz();
    private int zze;
    private int zzf;
    private int zzg;

    static {
        ProtoMessage.registerDefaultInstance(zzaz.class, zzb);
    }

    private zzaz() {}

    public static zzay zza() {
        return (zzay) zzb.createBuilder();
    }

    public static void zzc(final zzaz message, final zzn value) {
        message.zzf = value.zza();
        message.zze |= 0x1;
    }

    public static void zzd(final zzaz message, final zzi value) {
        message.zzg = value.zza();
        message.zze |= 0x2;
    }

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
                    return new zzay(null);
                }
                return new zzaz();
            }
            final Object[] objects = {"", "", zzn.zzc(), "", zzi.zzc()};
            return ProtoMessage.messageTable(zzb, "", objects);
        }
        return (byte) 1;
    }

    public static zzaz zzb() {
        return zzb;
    }
}

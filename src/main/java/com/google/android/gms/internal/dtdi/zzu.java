package com.google.android.gms.internal.dtdi;

/**
 * Battery state of a log event: capacity in percent and whether the device is charging.
 */
public final class zzu extends ProtoMessage implements MessageOrBuilder {
    private static final zzu zzb = new zzu();
    private int zze;
    private int zzf;
    private boolean zzg;

    static {
        ProtoMessage.registerDefaultInstance(zzu.class, zzb);
    }

    private zzu() {
    }

    public static zzt zza() {
        return (zzt) zzb.createBuilder();
    }

    public static zzu zzb() {
        return zzb;
    }

    static void zzc(zzu message, int value) {
        message.zze |= 0x1;
        message.zzf = value;
    }

    static void zzd(zzu message, boolean value) {
        message.zze |= 0x2;
        message.zzg = value;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzu();
            case 4:
                return new zzt(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

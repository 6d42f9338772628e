package com.google.android.gms.internal.dtdi;

/**
 * Play services version of a log event: version code, the number read from the version name, and
 * the client's DTDI SDK version.
 */
public final class zzbv extends ProtoMessage implements MessageOrBuilder {
    private static final zzbv zzb = new zzbv();
    private int zze;
    private int zzf;
    private long zzg;
    private String zzh = "";

    static {
        ProtoMessage.registerDefaultInstance(zzbv.class, zzb);
    }

    private zzbv() {
    }

    public static zzbu zza() {
        return (zzbu) zzb.createBuilder();
    }

    public static zzbv zzb() {
        return zzb;
    }

    static void zzc(zzbv message, int value) {
        message.zze |= 0x1;
        message.zzf = value;
    }

    static void zzd(zzbv message, long value) {
        message.zze |= 0x2;
        message.zzg = value;
    }

    static void zzf(zzbv message, String value) {
        if (value == null) {
            throw null;
        }
        message.zze |= 0x4;
        message.zzh = value;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new zzbv();
            case 4:
                return new zzbu(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

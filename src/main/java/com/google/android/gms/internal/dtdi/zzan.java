package com.google.android.gms.internal.dtdi;

public final class zzan extends ProtoMessage implements MessageOrBuilder
{
    private static final zzan zzb = new zzan();
    private int zze;
    private int zzh;
    private int zzi;
    private boolean zzm;
    private long zzn;
    private zzu zzo;
    private zzbv zzp;
    private zzal zzq;
    private zzac zzr;
    private zzbd zzs;
    private zzbt zzt;
    private zzax zzu;
    private zzbz zzv;
    private String zzf = "";
    private String zzg = "";
    private ByteString zzj;
    private ByteString zzk;
    private ByteString zzl;

    static {
        ProtoMessage.registerDefaultInstance(zzan.class, zzb);
    }

    private zzan() {
        final ByteString emptyBytes = ByteString.EMPTY;
        zzj = emptyBytes;
        zzk = emptyBytes;
        zzl = emptyBytes;
    }

    public static zzan zzb(final byte[] bytes) {
        return (zzan) ProtoMessage.parseFrom(zzb, bytes);
    }

    public static void zzc(final zzan message, final String value) {
        if (value == null) {
            throw null;
        }
        message.zze |= 0x1;
        message.zzf = value;
    }

    public static void zzi(final zzan message, final zzu value) {
        if (value == null) {
            throw null;
        }
        message.zzo = value;
        message.zze |= 0x200;
    }

    public static void zzj(final zzan message, final zzbv value) {
        if (value == null) {
            throw null;
        }
        message.zzp = value;
        message.zze |= 0x400;
    }

    public static void zzk(final zzan message, final String value) {
        if (value == null) {
            throw null;
        }
        message.zze |= 0x2;
        message.zzg = value;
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
                    return new zzam(null);
                }
                return new zzan();
            }
            final Object[] objects = {"", "", "", "", zzc.zza, "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", com.google.android.gms.internal.dtdi.zzr.zza};
            return ProtoMessage.messageTable(zzb,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public static zzan zza() {
        return zzb;
    }

    public static void zzd(final zzan message, final ByteString value) {
        message.zze |= 0x10;
        message.zzj = value;
    }

    public static void zzf(final zzan message, final ByteString value) {
        message.zze |= 0x20;
        message.zzk = value;
    }

    public static void zzg(final zzan message, final ByteString value) {
        message.zze |= 0x40;
        message.zzl = value;
    }

    public static void zzh(final zzan message, final boolean value) {
        message.zze |= 0x80;
        message.zzm = value;
    }

    public static void zzl(final zzan message, final int value) {
        message.zzh = value - 1;
        message.zze |= 0x4;
    }

    public static void zzm(final zzan message, final int value) {
        message.zzi = value - 1;
        message.zze |= 0x8;
    }
}

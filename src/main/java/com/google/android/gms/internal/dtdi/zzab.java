package com.google.android.gms.internal.dtdi;

public final class zzab extends ProtoMessage implements MessageOrBuilder {
    private static final zzab zzb;
    private int zze;
    private OperationResult zzf;
    private int zzg;
    private long zzh;
    private zzfs zzi;

    static {
        zzab instance = new zzab();
        zzb = instance;
        ProtoMessage.registerDefaultInstance(zzab.class, instance);
    }

    private zzab() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return ProtoMessage.messageTable(zzb, "", new Object[]{"", "", "", zzq.zza, "", ""});
            case 3:
                return new zzab();
            case 4:
                return new zzaa(null);
            case 5:
                return zzb;
        }
    }

    public static zzab zza() {
        return zzb;
    }
}

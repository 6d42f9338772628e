package com.google.android.gms.internal.dtdi;

public final class zzac extends ProtoMessage implements MessageOrBuilder {
    private static final zzac zzb;
    private int zze;
    private zzz zzf;
    private zzx zzg;
    private zzab zzh;

    static {
        zzac instance = new zzac();
        zzb = instance;
        ProtoMessage.registerDefaultInstance(zzac.class, instance);
    }

    private zzac() {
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
                return ProtoMessage.messageTable(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new zzac();
            case 4:
                return new zzv(null);
            case 5:
                return zzb;
        }
    }

    public static zzac zza() {
        return zzb;
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzak extends ProtoMessage implements MessageOrBuilder {
    private static final zzak zzb;
    private int zze;
    private OperationResult zzf;

    static {
        zzak instance = new zzak();
        zzb = instance;
        ProtoMessage.registerDefaultInstance(zzak.class, instance);
    }

    private zzak() {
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
                return ProtoMessage.messageTable(zzb, "", new Object[]{"", ""});
            case 3:
                return new zzak();
            case 4:
                return new zzaj(null);
            case 5:
                return zzb;
        }
    }

    public static zzak zza() {
        return zzb;
    }
}

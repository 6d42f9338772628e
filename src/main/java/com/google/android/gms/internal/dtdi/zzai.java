package com.google.android.gms.internal.dtdi;

public final class zzai extends ProtoMessage implements MessageOrBuilder {
    private static final zzgo zzb = new zzag();
    private static final zzai zze;
    private int zzf;
    private OperationResult zzg;
    private int zzh;
    private int zzi;
    private zzfs zzj_2;
    private zzfs zzk_2;
    private int zzl;
    private int zzn;
    private IntList zzm;

    static {
        zzai instance = new zzai();
        zze = instance;
        ProtoMessage.registerDefaultInstance(zzai.class, instance);
    }

    private zzai() {
        this.zzm = ProtoMessage.emptyIntList();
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
                return ProtoMessage.messageTable(zze, "", new Object[]{"", "", "", "", "", "", "", zzk.zza, "", zzk.zza, "", zzj.zza});
            case 3:
                return new zzai();
            case 4:
                return new zzah(null);
            case 5:
                return zze;
        }
    }

    public static zzai zza() {
        return zze;
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzac extends zzgi implements zzhq {
    private static final zzac zzb;
    private int zze;
    private zzz zzf;
    private zzx zzg;
    private zzab zzh;

    static {
        zzac instance = new zzac();
        zzb = instance;
        zzgi.zzB(zzac.class, instance);
    }

    private zzac() {
    }

    @Override
    public final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzgi.zzA(zzb, "", new Object[]{"", "", "", ""});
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

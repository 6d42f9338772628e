package com.google.android.gms.internal.dtdi;

public final class zzal extends zzgi implements zzhq {
    private static final zzal zzb;
    private int zze;
    private zzai zzf;
    private zzae zzg;
    private zzak zzh;

    static {
        zzal instance = new zzal();
        zzb = instance;
        zzgi.zzB(zzal.class, instance);
    }

    private zzal() {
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
                return new zzal();
            case 4:
                return new zzaf(null);
            case 5:
                return zzb;
        }
    }

    public static zzal zza() {
        return zzb;
    }
}

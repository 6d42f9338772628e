package com.google.android.gms.internal.dtdi;

public final class zzbt extends zzgi implements zzhq {
    private static final zzbt zzb = new zzbt();

    static {
        zzgi.zzB(zzbt.class, zzb);
    }

    private zzbt() {
    }

    @Override
    public final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgi.zzA(zzb, "", new Object[0]);
            case 3:
                return new zzbt();
            case 4:
                return new zzbg(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    public static zzbt zza() {
        return zzb;
    }
}

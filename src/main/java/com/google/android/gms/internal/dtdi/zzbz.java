package com.google.android.gms.internal.dtdi;

public final class zzbz extends zzgi implements zzhq {
    private static final zzbz zzb = new zzbz();

    static {
        zzgi.zzB(zzbz.class, zzb);
    }

    private zzbz() {
    }

    @Override
    public final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgi.zzA(zzb, "", new Object[0]);
            case 3:
                return new zzbz();
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

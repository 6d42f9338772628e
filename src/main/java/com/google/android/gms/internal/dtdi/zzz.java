package com.google.android.gms.internal.dtdi;

public final class zzz extends zzgi implements zzhq {
    private static final zzz zzb = new zzz();

    static {
        zzgi.zzB(zzz.class, zzb);
    }

    private zzz() {
    }

    @Override
    public final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgi.zzA(zzb, "", new Object[0]);
            case 3:
                return new zzz();
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

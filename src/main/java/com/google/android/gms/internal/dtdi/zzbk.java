package com.google.android.gms.internal.dtdi;

public final class zzbk extends zzgi implements zzhq
{
    private static final zzbk zzb = new zzbk();
    private int zze;
    private int zzf;

    static {
        zzgi.zzB(zzbk.class, zzb);
    }

    private zzbk() {}

    // Dispatches the message operations by method index.
    @Override
    public final Object zze(final int method, final Object arg, final Object extra) {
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
                    return new zzbj(null);
                }
                return new zzbk();
            }
            final Object[] objects = {"", "", zzp.zza};
            return zzgi.zzA(zzb, "", objects);
        }
        return (byte) 1;
    }

    public static zzbk zza() {
        return zzb;
    }
}

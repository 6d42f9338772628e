package com.google.android.gms.internal.dtdi;

public final class zzay extends zzge implements zzhq
{
    private zzay() {
        super(zzaz.zzb());
    }

    public final zzay zza(final zzi value) {
        if (zzb) {
            zzt();
            zzb = false;
        }
        zzaz.zzd((zzaz) zza, value);
        return this;
    }

    public final zzay zzb(final zzn value) {
        if (zzb) {
            zzt();
            zzb = false;
        }
        zzaz.zzc((zzaz) zza, value);
        return this;
    }

    public zzay(final zzs marker) {
        super(zzaz.zzb());
    }
}

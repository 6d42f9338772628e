package com.google.android.gms.internal.dtdi;

public final class zzt extends zzge implements zzhq {
    public zzt(zzs marker) {
        super(zzu.zzb());
    }

    public final zzt zza(int capacity) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzu.zzc((zzu) this.zza, capacity);
        return this;
    }

    public final zzt zzb(boolean charging) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzu.zzd((zzu) this.zza, charging);
        return this;
    }
}

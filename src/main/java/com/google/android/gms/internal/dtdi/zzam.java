package com.google.android.gms.internal.dtdi;

public final class zzam extends zzge implements zzhq {
    private zzam() {
        super(zzan.zza());
    }

    public final zzam zza(zzu value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzi((zzan) this.zza, value);
        return this;
    }

    public final zzam zzb(String value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzc((zzan) this.zza, value);
        return this;
    }

    public final zzam zzc(String value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzk((zzan) this.zza, value);
        return this;
    }

    public final zzam zzd(zzff value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzf((zzan) this.zza, value);
        return this;
    }

    public final zzam zze(zzff value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzg((zzan) this.zza, value);
        return this;
    }

    public final zzam zzf(boolean value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzh((zzan) this.zza, value);
        return this;
    }

    public final zzam zzg(zzff value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzd((zzan) this.zza, value);
        return this;
    }

    public final zzam zzh(zzbv value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzj((zzan) this.zza, value);
        return this;
    }

    public final zzam zzi(int value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzl((zzan) this.zza, value);
        return this;
    }

    public final zzam zzj(int value) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzan.zzm((zzan) this.zza, value);
        return this;
    }

    public zzam(zzs defaultBuilderParam) {
        super(zzan.zza());
    }
}

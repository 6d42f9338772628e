package com.google.android.gms.internal.dtdi;

public final class zzbu extends zzge implements zzhq {
    public zzbu(zzs marker) {
        super(zzbv.zzb());
    }

    public final zzbu zza(int versionCode) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzbv.zzc((zzbv) this.zza, versionCode);
        return this;
    }

    public final zzbu zzb(long versionNumber) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzbv.zzd((zzbv) this.zza, versionNumber);
        return this;
    }

    public final zzbu zzc(String sdkVersion) {
        if (this.zzb) {
            zzt();
            this.zzb = false;
        }
        zzbv.zzf((zzbv) this.zza, sdkVersion);
        return this;
    }
}

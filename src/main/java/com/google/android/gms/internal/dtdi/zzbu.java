package com.google.android.gms.internal.dtdi;

public final class zzbu extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzbu(zzs marker) {
        super(zzbv.zzb());
    }

    public final zzbu zza(int versionCode) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzbv.zzc((zzbv) this.instance, versionCode);
        return this;
    }

    public final zzbu zzb(long versionNumber) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzbv.zzd((zzbv) this.instance, versionNumber);
        return this;
    }

    public final zzbu zzc(String sdkVersion) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzbv.zzf((zzbv) this.instance, sdkVersion);
        return this;
    }
}

package com.google.android.gms.internal.dtdi;

public final class zzam extends ProtoMessageBuilder implements MessageOrBuilder {
    private zzam() {
        super(zzan.zza());
    }

    public final zzam zza(zzu value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzi((zzan) this.instance, value);
        return this;
    }

    public final zzam zzb(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzc((zzan) this.instance, value);
        return this;
    }

    public final zzam zzc(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzk((zzan) this.instance, value);
        return this;
    }

    public final zzam zzd(ByteString value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzf((zzan) this.instance, value);
        return this;
    }

    public final zzam zze(ByteString value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzg((zzan) this.instance, value);
        return this;
    }

    public final zzam zzf(boolean value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzh((zzan) this.instance, value);
        return this;
    }

    public final zzam zzg(ByteString value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzd((zzan) this.instance, value);
        return this;
    }

    public final zzam zzh(zzbv value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzj((zzan) this.instance, value);
        return this;
    }

    public final zzam zzi(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzl((zzan) this.instance, value);
        return this;
    }

    public final zzam zzj(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzan.zzm((zzan) this.instance, value);
        return this;
    }

    public zzam(zzs defaultBuilderParam) {
        super(zzan.zza());
    }
}

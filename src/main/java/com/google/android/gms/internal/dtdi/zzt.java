package com.google.android.gms.internal.dtdi;

public final class zzt extends ProtoMessageBuilder implements MessageOrBuilder {
    public zzt(zzs marker) {
        super(zzu.zzb());
    }

    public final zzt zza(int capacity) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzu.zzc((zzu) this.instance, capacity);
        return this;
    }

    public final zzt zzb(boolean charging) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        zzu.zzd((zzu) this.instance, charging);
        return this;
    }
}

package com.google.android.gms.internal.dtdi;

/**
 * Builder of a message. Setters write into zza; once zzp has handed zza out, the next setter
 * copies it first (zzt), so a built message never changes.
 */
public abstract class zzge {
    protected zzgi zza;
    protected boolean zzb;

    protected zzge(zzgi defaultInstance) {
        this.zza = (zzgi) defaultInstance.zze(4, null, null);
    }

    protected final void zzt() {
        zzgi copy = (zzgi) this.zza.zze(4, null, null);
        zzgi.copyFields(this.zza, copy);
        this.zza = copy;
    }

    public final zzgi zzp() {
        this.zzb = true;
        return this.zza;
    }
}

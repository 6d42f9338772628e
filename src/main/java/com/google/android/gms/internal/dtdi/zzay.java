package com.google.android.gms.internal.dtdi;

public final class zzay extends ProtoMessageBuilder implements MessageOrBuilder
{
    private zzay() {
        super(zzaz.zzb());
    }

    public final zzay zza(final zzi value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        zzaz.zzd((zzaz) instance, value);
        return this;
    }

    public final zzay zzb(final zzn value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        zzaz.zzc((zzaz) instance, value);
        return this;
    }

    public zzay(final zzs marker) {
        super(zzaz.zzb());
    }
}

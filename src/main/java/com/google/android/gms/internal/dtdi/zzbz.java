package com.google.android.gms.internal.dtdi;

public final class zzbz extends ProtoMessage implements MessageOrBuilder {
    private static final zzbz zzb = new zzbz();

    static {
        ProtoMessage.registerDefaultInstance(zzbz.class, zzb);
    }

    private zzbz() {
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(zzb, "", new Object[0]);
            case 3:
                return new zzbz();
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

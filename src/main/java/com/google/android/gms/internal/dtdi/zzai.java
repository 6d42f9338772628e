/*
 * Message class with several int fields, an OperationResult, two zzfs values and an IntList. Its
 * default instance is registered with ProtoMessage when the class loads. dispatch follows the same
 * code mapping as the other messages here and returns zzah as the builder.
 */
package com.google.android.gms.internal.dtdi;

public final class zzai extends ProtoMessage implements MessageOrBuilder {
    private static final zzgo zzb = new zzag();
    private static final zzai DEFAULT_INSTANCE;
    private int zzf;
    private OperationResult zzg;
    private int zzh;
    private int zzi;
    private zzfs zzj_2;
    private zzfs zzk_2;
    private int zzl;
    private int zzn;
    private IntList zzm;

    static {
        zzai instance = new zzai();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(zzai.class, instance);
    }

    private zzai() {
        // Starts the list as the shared empty IntList, so the field is never null before anything
        // is stored in it.
        this.zzm = ProtoMessage.emptyIntList();
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The table's objects include zzk.INSTANCE twice and zzj.INSTANCE, whose isInRange
                // accepts only 0, 1 and 2.
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", zzk.INSTANCE, "", zzk.INSTANCE, "", zzj.INSTANCE});
            case 3:
                return new zzai();
            case 4:
                return new zzah(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static zzai getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

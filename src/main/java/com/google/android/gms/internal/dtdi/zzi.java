package com.google.android.gms.internal.dtdi;

/**
 * Error code of a failed operation.
 */
public enum zzi {
    ERROR_CODE_UNKNOWN(0),
    ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER(1),
    ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE(2),
    ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER(3);

    private static final EnumVerifier zzf = number -> {
        for (zzi value : values()) {
            if (value.zzg == number) {
                return true;
            }
        }
        return false;
    };
    private final int zzg;

    zzi(int number) {
        this.zzg = number;
    }

    public final int zza() {
        return this.zzg;
    }

    public static EnumVerifier zzc() {
        return zzf;
    }
}

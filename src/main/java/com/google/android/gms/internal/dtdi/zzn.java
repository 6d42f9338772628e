package com.google.android.gms.internal.dtdi;

/**
 * Result code of a logged operation.
 */
public enum zzn {
    RESULT_CODE_SUCCESS(1),
    RESULT_CODE_CANCELLED(2),
    RESULT_CODE_ERROR(3);

    private static final EnumVerifier zzd = number -> {
        for (zzn value : values()) {
            if (value.zze == number) {
                return true;
            }
        }
        return false;
    };
    private final int zze;

    zzn(int number) {
        this.zze = number;
    }

    public final int zza() {
        return this.zze;
    }

    public static EnumVerifier zzc() {
        return zzd;
    }
}

/*
 * Gives each logged-operation outcome a fixed wire number from 1 to 3.
 */
package com.google.android.gms.internal.dtdi;

/**
 * Result code of a logged operation.
 */
public enum ResultCode {
    RESULT_CODE_SUCCESS(1),
    RESULT_CODE_CANCELLED(2),
    RESULT_CODE_ERROR(3);

    /**
     * Checks a number by scanning values(), so 1, 2 and 3 pass, and 0, 4 or any negative number
     * fail.
     */
    private static final EnumVerifier VERIFIER = number -> {
        for (ResultCode value : values()) {
            if (value.number == number) {
                return true;
            }
        }
        return false;
    };
    private final int number;

    ResultCode(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    public static EnumVerifier verifier() {
        return VERIFIER;
    }
}

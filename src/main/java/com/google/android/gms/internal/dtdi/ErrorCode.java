/*
 * Lists the error codes an OperationResult can carry, each with the number stored on the wire;
 * verifier tells whether a number matches one of them.
 */
package com.google.android.gms.internal.dtdi;

/**
 * Error code of a failed operation.
 */
public enum ErrorCode {
    ERROR_CODE_UNKNOWN(0),
    ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER(1),
    ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE(2),
    ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER(3);

    /**
     * Scans every value: 2 gives true, 4 or -1 give false.
     */
    private static final EnumVerifier VERIFIER = number -> {
        for (ErrorCode value : values()) {
            if (value.number == number) {
                return true;
            }
        }
        return false;
    };
    private final int number;

    ErrorCode(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    public static EnumVerifier verifier() {
        return VERIFIER;
    }
}

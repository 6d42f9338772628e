/*
 * Wraps an OperationResultBuilder so the two codes can be set by plain setter calls; each forwards
 * to the builder, and build casts the builder's result to OperationResult.
 */
package com.google.android.gms.internal.dtdi;

/**
 * Setter view of an OperationResultBuilder.
 */
public final class OperationResultDsl {
    private final OperationResultBuilder builder;

    OperationResultDsl(OperationResultBuilder builder) {
        this.builder = builder;
    }

    public final void setResultCode(ResultCode resultCode) {
        this.builder.setResultCode(resultCode);
    }

    public final void setErrorCode(ErrorCode errorCode) {
        this.builder.setErrorCode(errorCode);
    }

    public final OperationResult build() {
        return (OperationResult) this.builder.build();
    }
}

/*
 * Lets code outside the package wrap a builder, since the OperationResultDsl constructor is
 * package-private.
 */
package com.google.android.gms.internal.dtdi;

public final class OperationResultDslFactory {
    private OperationResultDslFactory() {
    }

    public static OperationResultDsl create(OperationResultBuilder builder) {
        return new OperationResultDsl(builder);
    }
}

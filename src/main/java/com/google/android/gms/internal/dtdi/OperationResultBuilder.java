/*
 * Builder for OperationResult with the same copy-on-write step as LogEventBuilder: copyOnWrite
 * runs once while isBuilt is set, then the static setter records the enum number and its presence
 * bit.
 */
package com.google.android.gms.internal.dtdi;

public final class OperationResultBuilder extends ProtoMessageBuilder implements MessageOrBuilder
{
    private OperationResultBuilder() {
        super(OperationResult.getDefaultInstance());
    }

    public final OperationResultBuilder setErrorCode(final ErrorCode value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        OperationResult.setErrorCode((OperationResult) instance, value);
        return this;
    }

    public final OperationResultBuilder setResultCode(final ResultCode value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        OperationResult.setResultCode((OperationResult) instance, value);
        return this;
    }

    /**
     * The tag is ignored; OperationResult.dispatch(5) calls this with null.
     */
    public OperationResultBuilder(final BuilderConstructorTag marker) {
        super(OperationResult.getDefaultInstance());
    }
}

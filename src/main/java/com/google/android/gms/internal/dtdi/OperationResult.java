/*
 * Result message holding a ResultCode and an ErrorCode as their wire numbers, each with its own
 * presence bit in hasBits. It is built through OperationResultBuilder, reached by newBuilder, and
 * encoded and parsed by ProtoMessage like LogEvent.
 */
package com.google.android.gms.internal.dtdi;

public final class OperationResult extends ProtoMessage implements MessageOrBuilder
{
    private static final OperationResult DEFAULT_INSTANCE = new OperationResult();
    private int hasBits;
    private int resultCode;
    private int errorCode;

    static {
        ProtoMessage.registerDefaultInstance(OperationResult.class, DEFAULT_INSTANCE);
    }

    private OperationResult() {}

    public static OperationResultBuilder newBuilder() {
        // dispatch(5) returns a new OperationResultBuilder, so the cast holds.
        return (OperationResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setResultCode(final OperationResult message, final ResultCode value) {
        // Only the enum's number is kept; a null enum throws NullPointerException.
        message.resultCode = value.getNumber();
        message.hasBits |= 0x1;
    }

    public static void setErrorCode(final OperationResult message, final ErrorCode value) {
        // For example ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE stores 2; ERROR_CODE_UNKNOWN stores 0,
        // which encode leaves out.
        message.errorCode = value.getNumber();
        message.hasBits |= 0x2;
    }

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new OperationResultBuilder(null);
                }
                return new OperationResult();
            }
            // The verifiers sit in the table but ProtoMessage.read does not consult them, so any
            // varint number is stored in the int field as is.
            final Object[] objects = {"", "", ResultCode.verifier(), "", ErrorCode.verifier()};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static OperationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

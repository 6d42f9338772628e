/*
 * Singleton that caches OperationResult values reused across calls: success, cancelled, an unknown
 * error and three media-transfer errors. All of them are built once in the static initializer, and
 * the getters return those shared instances. forError builds a new result with the error result
 * code and the given error code, and it is also how the cached error results are made.
 */
package com.google.android.gms.dtdi.analytics;

import com.google.android.gms.internal.dtdi.ErrorCode;
import com.google.android.gms.internal.dtdi.OperationResult;
import com.google.android.gms.internal.dtdi.OperationResultBuilder;
import com.google.android.gms.internal.dtdi.OperationResultDsl;
import com.google.android.gms.internal.dtdi.OperationResultDslFactory;
import com.google.android.gms.internal.dtdi.ResultCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cache for repeatedly used results.
 */
public final class Results {

  public static final Results INSTANCE;

  private static final OperationResult SUCCESS;

  private static final OperationResult CANCELLED;

  private static final OperationResult ERROR_UNKNOWN;

  private static final OperationResult ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER;

  private static final OperationResult ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE;

  private static final OperationResult ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER;

  /**
   * Each call creates a new result. Callers that need one of the cached codes get the same value
   * without a new allocation from the matching getter.
   */
  public final OperationResult forError(ErrorCode errorCode) {
    OperationResultBuilder builder = OperationResult.newBuilder();
    OperationResultDsl resultBuilder = OperationResultDslFactory.create(builder);
    resultBuilder.setResultCode(ResultCode.RESULT_CODE_ERROR);
    resultBuilder.setErrorCode(errorCode);
    return resultBuilder.build();
  }

  private Results() {}

  public final OperationResult getSUCCESS() {
    return SUCCESS;
  }

  public final OperationResult getCANCELLED() {
    return CANCELLED;
  }

  public final OperationResult getERROR_UNKNOWN() {
    return ERROR_UNKNOWN;
  }

  public final OperationResult getERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER() {
    return ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER;
  }

  public final OperationResult getERROR_CODE_MEDIA_TRANSFER_NO_ROUTE() {
    return ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE;
  }

  public final OperationResult getERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER() {
    return ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER;
  }

  static {
    // forError reads no static field, so it can be called on this instance while class
    // initialization is still in progress.
    Results results = new Results();
    INSTANCE = results;
    OperationResultBuilder builder = OperationResult.newBuilder();
    OperationResultDsl resultBuilder = OperationResultDslFactory.create(builder);
    // SUCCESS and CANCELLED set only a result code and carry no error code.
    resultBuilder.setResultCode(ResultCode.RESULT_CODE_SUCCESS);
    SUCCESS = resultBuilder.build();
    // A new builder is taken for CANCELLED, so its fields start empty instead of inheriting the
    // success code.
    builder = OperationResult.newBuilder();
    Intrinsics.checkNotNullExpressionValue(builder, "newBuilder()");
    resultBuilder = OperationResultDslFactory.create(builder);
    resultBuilder.setResultCode(ResultCode.RESULT_CODE_CANCELLED);
    CANCELLED = resultBuilder.build();
    // ERROR_UNKNOWN and the three media-transfer results come from forError, so each holds
    // RESULT_CODE_ERROR together with its specific error code.
    ERROR_UNKNOWN = results.forError(ErrorCode.ERROR_CODE_UNKNOWN);
    ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER = results.forError(ErrorCode.ERROR_CODE_MEDIA_TRANSFER_NO_ELIGIBLE_MEDIA_CONTROLLER);
    ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE = results.forError(ErrorCode.ERROR_CODE_MEDIA_TRANSFER_NO_ROUTE);
    ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER = results.forError(ErrorCode.ERROR_CODE_MEDIA_TRANSFER_NULL_MEDIA_ROUTER);
  }
}

/*
 * Wraps a function that yields serialized bytes as one that yields a parsed LogEvent.
 */
package com.google.android.gms.dtdi.analytics;

import com.google.android.gms.internal.dtdi.LogEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Parses the bytes emitted by the log creator into a log message.
 */
public final class LogParsingFunction extends Lambda implements Function1 {
  @Override
  public final Object invoke(Object it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The argument goes to logCreator, and its result is cast to byte[] and parsed; any other
    // result type fails with a ClassCastException.
    LogEvent log = LogEvent.parseFrom((byte[]) this.logCreator.invoke(it));
    Intrinsics.checkNotNullExpressionValue(log, "parseFrom(logCreator(it))");
    return log;
  }

  public LogParsingFunction(Function1 logCreator) {
    super(1);
    this.logCreator = logCreator;
  }


  public final Function1 logCreator;
}

/*
 * Completion callback for a task that resolves a LoggingConfiguration. A log event is sent only
 * when that task succeeded and its configuration allows logging. In that case, the listener builds
 * the event through AnalyticsLogger from the captured payload, correlation data and client info,
 * serializes it to bytes and passes them to the logger's transport. In every other case nothing is
 * sent and no error is raised.
 */
package com.google.android.gms.dtdi.analytics;

import com.google.android.gms.internal.dtdi.CodedOutput;
import com.google.android.gms.internal.dtdi.SerializableMessage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes the log event and hands it to the logger transport once logging is allowed.
 */
public final class LogSendListener implements OnCompleteListener {
  @Override
  public final void onComplete(Task task) {
    Intrinsics.checkNotNullParameter(task, "task");
    // isSuccessful is checked first, so getResult is read only from a task that succeeded.
    if (task.isSuccessful() && ((LoggingConfiguration) task.getResult()).isLoggingAllowed()) {
      SerializableMessage log = AnalyticsLogger.buildEvent(this.analyticsLogger, this.payload, this.correlationData, this.clientInfo);
      LoggerTransport transport = AnalyticsLogger.access$getLoggerTransport$p(this.analyticsLogger);
      byte[] bytes = null;

      try {
        // The buffer is sized from getSerializedSize, so it matches the encoded length of the
        // message.
        byte[] buffer = new byte[log.getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(buffer);
        log.writeTo(output);
        output.checkNoSpaceLeft();
        bytes = buffer;
      } catch (IOException e) {
        String message = "Serializing " + log.getClass().getName() + " to a byte array threw an IOException (should never happen).";
        throw new RuntimeException(message, e);
      }

      Intrinsics.checkNotNullExpressionValue(bytes, "log.toByteArray()");
      transport.send(bytes);
    }

  }

  public LogSendListener(AnalyticsLogger analyticsLogger, Object payload, CorrelationData correlationData, ClientInfo clientInfo) {
    this.analyticsLogger = analyticsLogger;
    this.payload = payload;
    this.correlationData = correlationData;
    this.clientInfo = clientInfo;
  }

  public final AnalyticsLogger analyticsLogger;

  public final Object payload;

  public final CorrelationData correlationData;

  public final ClientInfo clientInfo;
}

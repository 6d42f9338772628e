package com.google.android.gms.dtdi.analytics;

/**
 * Represents some transport we can use for sending a logging event.
 */
public interface LoggerTransport {
  /**
   * Receives one serialized log event as bytes, ready to deliver.
   */
  void send(byte[] log);
}

/*
 * Immutable value holding one flag that says whether logging is allowed; equals, hashCode and
 * toString depend only on that flag.
 */
package com.google.android.gms.dtdi.analytics;

/** Logging Configuration which specifies whether or not logging is allowed. */
public final class LoggingConfiguration {

  private final boolean isLoggingAllowed;

  public LoggingConfiguration(boolean isLoggingAllowed) {
    this.isLoggingAllowed = isLoggingAllowed;
  }

  public final boolean component1() {
    return this.isLoggingAllowed;
  }

  /**
   * The flag has no default, so callers pass the new value explicitly.
   */
  public final LoggingConfiguration copy(boolean isLoggingAllowed) {
    return new LoggingConfiguration(isLoggingAllowed);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return other instanceof LoggingConfiguration
          ? this.isLoggingAllowed == ((LoggingConfiguration) other).isLoggingAllowed
          : false;
    }
  }

  @Override
  public int hashCode() {
    // Returns 1 for true and 0 for false, so equal instances always share a hash, as equals
    // requires.
    return this.isLoggingAllowed ? 1 : 0;
  }

  public final boolean isLoggingAllowed() {
    return this.isLoggingAllowed;
  }

  @Override
  public String toString() {
    return "LoggingConfiguration(isLoggingAllowed=" + this.isLoggingAllowed + ")";
  }
}
